// Stand-in for the game engine's model batch (engine not rebuilt, nothing is drawn).
package b.b.a.m.u;

public class f implements b.b.a.q.e {
    @Override
    public void a() {
    }
}
