// Stand-in for the sign-in service's converter (service not rebuilt): j turns a result into its account.
package b.c.b.a.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.function.Function;

public final class b_2 {
    public static final Function<d, GoogleSignInAccount> j = result -> result.c;
}
