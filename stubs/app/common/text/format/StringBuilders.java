// Stand-in for a string helper of the Kotlin runtime (outside code, renamed package).
package app.common.text.format;

public final class StringBuilders {
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
