// Stand-in for the sign-in service's client (service not rebuilt, renamed package): context (a_5),
// options (c), g its API client; signInMode() (c()) 2 means the sign-in screen can be shown.
package app.vendor.play.services.auth.api.signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInClient {
    public final Context context;
    public final Context a_5;
    public final GoogleSignInOptions options;
    public final GoogleSignInOptions c;
    public final ApiClient g = new ApiClient();

    public SignInClient(Context context, GoogleSignInOptions options) {
        this.context = a_5 = context;
        this.options = c = options;
    }

    /**
     * Always 2 here; the real client works the mode out on each device.
     */
    public int signInMode() {
        return 2;
    }

    public int c() {
        return signInMode();
    }

    /** Runs a call; the calls here answer when made, so a(call) hands back its pending result. */
    public static final class ApiClient {
        public <T extends b.c.b.a.d.m.n.l> T a(T call) {
            return call;
        }
    }
}
