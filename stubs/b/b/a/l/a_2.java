// Stand-in for the game engine's file handle (engine not rebuilt): a(name) child, b(suffix) list, i() path.
package b.b.a.l;

public abstract class a_2 {
    public final String path;
    public final b.b.a.d.a_2 type;

    protected a_2(String path, b.b.a.d.a_2 type) {
        this.path = path;
        this.type = type;
    }

    public abstract a_2 a(String name);

    public abstract a_2[] b(String suffix);

    public String i() {
        return path;
    }
}
