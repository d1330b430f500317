// Stand-in for the game engine's vector (engine not rebuilt): a() copies, a(s) scales.
package b.b.a.n;

public interface n {
    n a();

    n a(float scalar);
}
