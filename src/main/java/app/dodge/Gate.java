package app.dodge;

import com.badlogic.gdx.math.Intersector;

/**
 * One obstacle, drawn from one model; its crash area is the model's solid part, taken with
 * TriangleVertices as x/z triangles.
 */
public final class Gate {
    public final b.b.a.m.u.e model;
    public final TriangleVertices area;

    public Gate(b.b.a.m.u.e model) {
        this.model = model;
        this.area = new TriangleVertices(model);
    }

    /**
     * Whether the point (x, z) lies in one of the crash area's triangles.
     */
    public boolean hits(float x, float z) {
        // Each triangle takes six floats, x then z for each corner, so triangle i starts at 6 * i.
        // Only the first triangleCount * 6 floats are read.
        float[] v = area.vertices;
        for (int at = 0; at < area.triangleCount * 6; at += 6) {
            if (Intersector.isPointInTriangle(x, z, v[at], v[at + 1], v[at + 2], v[at + 3], v[at + 4], v[at + 5])) {
                return true;
            }
        }
        return false;
    }
}
