// Stand-in for the service's pending result (service not rebuilt); the calls here answer at once, so it
// is always done.
package b.c.b.a.d.m.n;

import b.c.b.a.b.a.d.d;

public class l {
    public final d result;

    public l(d result) {
        this.result = result;
    }

    /** The optional form of another pending result. */
    public l(l pending) {
        this(pending.result);
    }

    public void a(b.c.b.a.d.o.d0<?> listener) {
        listener.a(result.b);
    }
}
