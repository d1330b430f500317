// Stand-in for the game engine's camera (engine not rebuilt): a_5 position, b direction, c up, h near,
// i far, j x k viewport; a() updates the combined matrix f with the engine core jar's Matrix4.
package b.b.a.m;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public abstract class a {
    public final b.b.a.n.m a_5 = new b.b.a.n.m(0, 0, 0);
    public final b.b.a.n.m b = new b.b.a.n.m(0, 0, -1);
    public final b.b.a.n.m c = new b.b.a.n.m(0, 1, 0);
    public final Matrix4 f = new Matrix4();
    public float h = 1;
    public float i = 100;
    public float j;
    public float k;

    protected abstract Matrix4 projection();

    /**
     * Only f updates here; libGDX also updates the view and frustum.
     */
    public void a() {
        Vector3 position = gdx(a_5);
        f.set(projection()).mul(new Matrix4().setToLookAt(position, gdx(b).add(position), gdx(c)));
    }

    static Vector3 gdx(b.b.a.n.m v) {
        return new Vector3(v.b_4, v.c, v.d);
    }
}
