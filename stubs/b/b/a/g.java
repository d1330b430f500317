// Stand-in for the game engine's input processor (engine not rebuilt).
package b.b.a;

public interface g {
    boolean c(int amount);

    boolean a(char character);

    boolean a(int keycode);

    boolean b(int keycode);

    boolean a(int screenX, int screenY);

    /** Touch down. */
    boolean a(int screenX, int screenY, int pointer, int button);

    /** Drag. */
    boolean a(int screenX, int screenY, int pointer);
}
