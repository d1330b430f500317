// Stand-in for the game engine's disposable (engine not rebuilt): a() disposes.
package b.b.a.q;

public interface e {
    void a();
}
