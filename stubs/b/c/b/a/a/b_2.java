// Stand-in for the ad service's listener (service not rebuilt): e() loaded, a(code) failed.
package b.c.b.a.a;

public abstract class b_2 {
    public void e() {
    }

    public void a(int errorCode) {
    }
}
