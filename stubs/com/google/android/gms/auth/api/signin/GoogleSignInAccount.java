// Stand-in for the sign-in service's account (service not rebuilt): k the granted scopes, i the token's
// expiry in seconds; o the clock.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;

public final class GoogleSignInAccount implements Serializable {
    public static final b.c.b.a.d.s.c_2 o = new b.c.b.a.d.s.c_2();
    public final HashSet<Scope> k;
    public final long i;

    public GoogleSignInAccount(Collection<Scope> scopes, long expiresAtSeconds) {
        k = new HashSet<>(scopes);
        i = expiresAtSeconds;
    }
}
