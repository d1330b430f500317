// Stand-in for the sign-in service's scope (service not rebuilt).
package com.google.android.gms.common.api;

import java.io.Serializable;

public final class Scope implements Serializable {
    public final String uri;

    /**
     * Takes any uri here, even null or empty, unlike the library's Scope, which rejects a null or
     * empty one.
     */
    public Scope(String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && ((Scope) other).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
