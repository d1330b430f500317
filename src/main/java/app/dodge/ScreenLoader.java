package app.dodge;

/**
 * Holds what is needed to build a GameScreen later: a file factory, the event handler and a flag;
 * core stays null until the engine creates it.
 */
public final class ScreenLoader implements b.b.a.b_2 {
    public final kotlin.jvm.functions.Function0<b.b.a.l.a_2> fileFactory;
    public GameScreen core;
    public final EventHandler handler;
    public final boolean enabled;

    public void a() {
        core = new GameScreen(fileFactory.invoke(), handler, enabled);
    }

    public void b() {
        core.render();
    }

    /**
     * Rejects a null factory or handler by throwing.
     */
    public ScreenLoader(kotlin.jvm.functions.Function0<? extends b.b.a.l.a_2> fileConstructor, EventHandler handler, boolean enabled) {
        if (fileConstructor == null) {
            c.g.b.c_2.a("fileConstructor");
            throw null;
        }
        if (handler == null)  {
           c.g.b.c_2.a("handler");
            throw null;
        }
        fileFactory = (kotlin.jvm.functions.Function0<b.b.a.l.a_2>) fileConstructor;
        this.handler = handler;
        this.enabled = enabled;
    }
}
