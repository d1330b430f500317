package app.dodge;

/**
 * Holds what is needed to build a GameScreen later: a file factory, the event handler and a flag;
 * game stays null until assigned.
 */
public final class ScreenLoader implements b.b.a.b_2 {
    public final c.g.a.a_2<b.b.a.l.a_2> fileFactory;
    public GameScreen game;
    public final EventHandler handler;
    public final boolean enabled;

    public void a() {
    }

    public void b() {
    }

    /**
     * Rejects a null factory or handler by throwing.
     */
    public ScreenLoader(c.g.a.a_2<? extends b.b.a.l.a_2> fileConstructor, EventHandler handler, boolean enabled) {
        if (fileConstructor == null) {
            c.g.b.c_2.a("fileConstructor");
            throw null;
        }
        if (handler == null)  {
           c.g.b.c_2.a("handler");
            throw null;
        }
        fileFactory = (c.g.a.a_2<b.b.a.l.a_2>) fileConstructor;
        this.handler = handler;
        this.enabled = enabled;
    }
}
