// Stand-in for the ad service's request configuration (service not rebuilt): a_5 the child-directed tag,
// b the under-age tag, c the maximum content rating, d the test devices; a() a copy to change with
// a(rating) and a(tag).
package b.c.b.a.a;

import java.util.List;

public final class j {
    public int a_5;
    public int b;
    public String c;
    public List<String> d;

    public j(int childDirected, int underAge, String rating, List<String> testDevices, Object privacy) {
        a_5 = childDirected;
        b = underAge;
        c = rating;
        d = testDevices;
    }

    public j a() {
        return new j(a_5, b, c, d, null);
    }

    public j a(String rating) {
        c = rating;
        return this;
    }

    public j a(int childDirected) {
        a_5 = childDirected;
        return this;
    }
}
