// Stand-in for the game engine's 3-vector (engine not rebuilt): b_4, c, d are x, y, z.
package b.b.a.n;

public class m {
    public float b_4;
    public float c;
    public float d;

    public m(float x, float y, float z) {
        b(x, y, z);
    }

    public m b(float x, float y, float z) {
        b_4 = x;
        c = y;
        d = z;
        return this;
    }

    public m f(m v) {
        return b(v.b_4, v.c, v.d);
    }

    public m g(m v) {
        return b(b_4 - v.b_4, c - v.c, d - v.d);
    }

    public m a_7(float scalar) {
        return b(b_4 * scalar, c * scalar, d * scalar);
    }

    /** Normalizes; a zero vector stays zero. */
    public m c() {
        float length = (float) Math.sqrt(c(this));
        return length == 0 ? this : a_7(1 / length);
    }

    public boolean b() {
        return c(this) == 0;
    }

    public float c(m v) {
        return b_4 * v.b_4 + c * v.c + d * v.d;
    }

    public m b(m v) {
        return b(c * v.d - d * v.c, d * v.b_4 - b_4 * v.d, b_4 * v.c - c * v.b_4);
    }
}
