// Stand-in for the sign-in service's result (service not rebuilt): b the status, c the account.
package b.c.b.a.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class d {
    public final Status b;
    public final GoogleSignInAccount c;

    public d(GoogleSignInAccount account, Status status) {
        c = account;
        b = status;
    }
}
