// Stand-in for the sign-in service's intents (service not rebuilt, renamed package): the sign-in screen's
// intent; LOG (a) its debug log.
package app.vendor.play.services.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInIntents {
    public static final Log LOG = new Log();
    public static final Log a = LOG;

    public static Intent create(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public static final class Log {
        public void debug(String message) {
            android.util.Log.d("SignIn", message);
        }

        public void a(String message) {
            debug(message);
        }
    }
}
