// Stand-in for the sign-in service's silent sign-in call (service not rebuilt): it answers with the stored
// account when that holds every scope the options ask for, else with status 4 (sign-in required).
package b.c.b.a.b.a.d.e;

import android.content.Context;

import app.vendor.play.services.auth.api.signin.SignInClient;

import b.c.b.a.b.a.d.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class j extends b.c.b.a.d.m.n.l {
    public j(SignInClient.ApiClient client, Context context, GoogleSignInOptions options) {
        super(answer(context, options));
    }

    private static d answer(Context context, GoogleSignInOptions options) {
        GoogleSignInAccount account = o.a(context).b();
        return account != null && account.k.containsAll(options.a()) ? new d(account, Status.f) : new d(null, new Status(4));
    }
}
