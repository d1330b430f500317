// Stand-in for the game engine's graphics (engine not rebuilt); k.a.l is its Android form.
package b.b.a;

public interface e {
}
