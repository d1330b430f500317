// Stand-in for the service's status (service not rebuilt): c the code (0 success, 4 sign-in required), d the message.
package com.google.android.gms.common.api;

import java.io.Serializable;

public final class Status implements Serializable {
    public static final Status f = new Status(0);
    public final int c;
    public final String d;

    public Status(int code) {
        this(code, null);
    }

    public Status(int code, String message) {
        c = code;
        d = message;
    }

    /**
     * The real Status accepts codes below zero.
     */
    public boolean a() {
        return c == 0;
    }
}
