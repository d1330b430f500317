// Stand-in for the service's clock (service not rebuilt): a() is the time in milliseconds.
package b.c.b.a.d.s;

public class c_2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
