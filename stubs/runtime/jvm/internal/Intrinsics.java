// Stand-in for the Kotlin runtime's Intrinsics under a renamed package: hands on to kotlin-stdlib.
package runtime.jvm.internal;

public class Intrinsics {
    protected Intrinsics() {
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwParameterIsNullException(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
    }

    public static void throwNpe() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }
}
