// Stand-in for the game engine's music (engine not rebuilt).
package b.b.a.j;

public interface a_2 extends b.b.a.q.e {
}
