// Stand-in for the game engine's Android graphics (engine not rebuilt, nothing is drawn): the game view's size.
package b.b.a.k.a;

public class l implements b.b.a.e {
    public int b_4;
    public int c_4;
}
