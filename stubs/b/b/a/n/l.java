// Stand-in for the game engine's 2-vector: hands on to the engine core jar's Vector2.
package b.b.a.n;

import com.badlogic.gdx.math.Vector2;

public class l extends Vector2 implements n {
    public l(float x, float y) {
        super(x, y);
    }

    public l(Vector2 v) {
        super(v);
    }

    @Override
    public l a() {
        return new l(this);
    }

    @Override
    public l a(float scalar) {
        scl(scalar);
        return this;
    }

    /** Length squared. */
    public float b() {
        return len2();
    }

    public l a_7(float scalar) {
        return a(scalar);
    }

    /** Adds. */
    public l a(n v) {
        add((Vector2) v);
        return this;
    }
}
