// Stand-in for the sign-in service's options (service not rebuilt): c (a()) the scopes asked for, d the
// account, e a server auth code asked for, f a forced refresh token, h the server client id.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;

public final class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN =
            new GoogleSignInOptions(new Scope("https://www.googleapis.com/auth/games_lite"));
    public static final GoogleSignInOptions p_2 = DEFAULT_GAMES_SIGN_IN;
    public final ArrayList<Scope> c;
    /**
     * Fixed here; real options set these from their builder.
     */
    public final Account d = null;
    public final boolean e = false;
    public final boolean f = false;
    public final String h = null;

    public GoogleSignInOptions(Scope... scopes) {
        c = new ArrayList<>(Arrays.asList(scopes));
    }

    public ArrayList<Scope> a() {
        return c;
    }
}
