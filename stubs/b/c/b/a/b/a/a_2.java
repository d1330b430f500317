// Stand-in for the sign-in service's entry point (service not rebuilt): f is the sign-in API.
package b.c.b.a.b.a;

public final class a_2 {
    public static final b.c.b.a.b.a.d.e.g f = new b.c.b.a.b.a.d.e.g();
}
