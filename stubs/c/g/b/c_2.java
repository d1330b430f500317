// Stand-in: the Kotlin runtime's Intrinsics under its shrunk name; the same class as runtime.jvm.internal.Intrinsics.
package c.g.b;

public class c_2 extends runtime.jvm.internal.Intrinsics {
    /** Throws for a null parameter of that name. */
    public static void a(String name) {
        throwParameterIsNullException(name);
    }

    /** Checks that an expression's value is not null. */
    public static void a(Object value, String expression) {
        checkExpressionValueIsNotNull(value, expression);
    }
}
