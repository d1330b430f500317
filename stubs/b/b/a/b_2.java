// Stand-in for the game engine's application listener (engine not rebuilt): a() create, b() render.
package b.b.a;

public interface b_2 {
    void a();

    void b();
}
