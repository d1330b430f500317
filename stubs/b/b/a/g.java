// Stand-in for the game engine's input processor (engine not rebuilt); what a processor leaves out answers false.
package b.b.a;

public interface g {
    default boolean c(int amount) {
        return false;
    }

    default boolean a(char character) {
        return false;
    }

    default boolean a(int keycode) {
        return false;
    }

    default boolean b(int keycode) {
        return false;
    }

    default boolean a(int screenX, int screenY) {
        return false;
    }

    /** Touch down. */
    boolean a(int screenX, int screenY, int pointer, int button);

    /** Drag. */
    default boolean a(int screenX, int screenY, int pointer) {
        return false;
    }
}
