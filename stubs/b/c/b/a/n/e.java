// Stand-in for the service's success listener (service not rebuilt).
package b.c.b.a.n;

public interface e {
    void a(Object result);
}
