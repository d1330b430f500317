// Stand-in for the sign-in service's store on this device (service not rebuilt): the account and options
// that a sign-in screen's result handed in; empty until then.
package b.c.b.a.b.a.d.e;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class o {
    /**
     * Held in memory only; the service's store survives restarts.
     */
    private static final o stored = new o();
    private GoogleSignInAccount account;
    private GoogleSignInOptions options;

    public static o a(Context context) {
        return stored;
    }

    public static void store(GoogleSignInAccount account, GoogleSignInOptions options) {
        stored.account = account;
        stored.options = options;
    }

    public GoogleSignInAccount b() {
        return account;
    }

    public GoogleSignInOptions c() {
        return options;
    }
}
