// Stand-in for the support library's Preconditions (outside code, renamed package).
package compat.core.util.check;

import java.util.Objects;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
