package app.dodge;

/**
 * Holds what is needed to build a GameScreen later: a file factory, the event handler and the invert
 * flag; core stays null until the engine creates it.
 */
public final class ScreenLoader implements b.b.a.b_2 {
    public final kotlin.jvm.functions.Function0<b.b.a.l.a_2> fileFactory;
    public GameScreen core;
    public final EventHandler handler;
    public final boolean inverted;

    public void a() {
        core = new GameScreen(fileFactory.invoke(), handler, inverted);
    }

    public void b() {
        core.render();
    }

    /**
     * Rejects a null factory or handler by throwing.
     */
    public ScreenLoader(kotlin.jvm.functions.Function0<? extends b.b.a.l.a_2> fileFactory, EventHandler handler, boolean inverted) {
        if (fileFactory == null) {
            c.g.b.c_2.a("fileFactory");
            throw null;
        }
        if (handler == null)  {
           c.g.b.c_2.a("handler");
            throw null;
        }
        this.fileFactory = (kotlin.jvm.functions.Function0<b.b.a.l.a_2>) fileFactory;
        this.handler = handler;
        this.inverted = inverted;
    }
}
