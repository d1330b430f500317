// Stand-in for the game engine's shape renderer (engine not rebuilt, nothing is drawn): d its projection
// (b(m) sets it), c marks it changed.
package b.b.a.m.v;

import com.badlogic.gdx.math.Matrix4;

public class n implements b.b.a.q.e {
    public final Projection d = new Projection();
    public boolean c;

    @Override
    public void a() {
    }

    public static final class Projection extends Matrix4 {
        public void b(Matrix4 matrix) {
            set(matrix);
        }
    }
}
