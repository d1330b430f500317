// Stand-in for the game engine's file type (engine not rebuilt).
package b.b.a.d;

public enum a_2 {
    Internal
}
