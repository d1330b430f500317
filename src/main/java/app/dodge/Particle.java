/*
 * Holds one crash-burst particle's color, index, size, remaining lifetime and alpha.
 */
package app.dodge;

import com.badlogic.gdx.graphics.Color;

public final class Particle {
    public final Color color;
    public float alpha;
    public final int index;
    public final float size;
    /**
     * GameScreen lowers this by FRAME each render, drops the particle once it reaches zero or
     * below, and copies what is left into alpha, so the particle fades as it ages.
     */
    public float lifetime;

    public Particle(Color color, int index, float size, float lifetime, float alpha) {
        if (color == null) {
            c.g.b.c_2.a("color");
            throw null;
        }
        this.color = color;
        this.index = index;
        this.size = size;
        this.lifetime = lifetime;
        this.alpha = alpha;
    }

    public final Color getColor() {
        return this.color;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final int getIndex() {
        return this.index;
    }
}
