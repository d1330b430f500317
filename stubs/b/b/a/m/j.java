// Stand-in for the game engine's orthographic camera (engine not rebuilt): n zoom; a(v) unprojects screen
// coordinates (y down) into the world.
package b.b.a.m;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class j extends a {
    public float n = 1;

    /**
     * Near stays 1 here; libGDX's orthographic camera sets it to 0.
     */
    public j(float width, float height) {
        j = width;
        k = height;
    }

    @Override
    protected Matrix4 projection() {
        return new Matrix4().setToOrtho(n * -j / 2, n * j / 2, n * -k / 2, n * k / 2, h, i);
    }

    public void a(b.b.a.n.m v) {
        Vector3 world = new Vector3(2 * v.b_4 / j - 1, 2 * (k - v.c - 1) / k - 1, 2 * v.d - 1).prj(f.cpy().inv());
        v.b(world.x, world.y, world.z);
    }
}
