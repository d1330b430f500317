// Stand-in for a holder of the engine's and the sign-in service's statics under a shrunk name (neither
// rebuilt): l graphics, n input, o files.
package a.a.n.d;

import android.app.Activity;

import app.vendor.play.services.auth.api.signin.SignInClient;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import compat.core.util.check.Preconditions;

public final class p {
    public static b.b.a.e l;
    public static b.b.a.f n;
    public static b.b.a.k.a.i o;

    public static SignInClient a(Activity activity, GoogleSignInOptions options) {
        return new SignInClient(activity, options);
    }

    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** A pending result that is already done. */
    public static b.c.b.a.d.m.n.l a(b.c.b.a.b.a.d.d result, SignInClient.ApiClient client) {
        return new b.c.b.a.d.m.n.l(result);
    }
}
