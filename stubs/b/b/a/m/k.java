// Stand-in for the game engine's perspective camera (engine not rebuilt); m is a scratch vector.
package b.b.a.m;

import com.badlogic.gdx.math.Matrix4;

public class k extends a {
    public final b.b.a.n.m m = new b.b.a.n.m(0, 0, 0);
    public final float fieldOfView;

    public k(float fieldOfView, float width, float height) {
        this.fieldOfView = fieldOfView;
        j = width;
        k = height;
    }

    @Override
    protected Matrix4 projection() {
        return new Matrix4().setToProjection(h, i, fieldOfView, j / k);
    }
}
