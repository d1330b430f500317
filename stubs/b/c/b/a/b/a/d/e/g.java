// Stand-in for the sign-in API (service not rebuilt): a(intent) reads the sign-in screen's result, an
// account (extra "googleSignInAccount", then stored on this device) or a status (extra "googleSignInStatus").
package b.c.b.a.b.a.d.e;

import android.content.Intent;

import b.c.b.a.b.a.d.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class g {
    public d a(Intent data) {
        GoogleSignInAccount account = data == null ? null : (GoogleSignInAccount) data.getSerializableExtra("googleSignInAccount");
        if (account == null) {
            Status status = data == null ? null : (Status) data.getSerializableExtra("googleSignInStatus");
            return new d(null, status != null ? status : new Status(12501, "sign in cancelled"));
        }
        o.store(account, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        return new d(account, Status.f);
    }
}
