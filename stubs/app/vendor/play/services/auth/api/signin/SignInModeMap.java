// Stand-in for the sign-in mode table (service not rebuilt, renamed package).
package app.vendor.play.services.auth.api.signin;

public final class SignInModeMap {
    public static final int[] VALUES = {1, 2, 3};
}
