// Stand-in for the game engine's Android configuration (engine not rebuilt).
package b.b.a.k.a;

public class d {
    public int g;
}
