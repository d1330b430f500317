/*
 * Turns pointer-0 touches into a floating joystick. A touch down places the center so that the
 * current handle stays where it is. Each drag sets the handle to the touch's offset from the
 * center divided by scalar, capped at length 1, and drags the center along when the finger goes
 * past the rim. GameScreen reads handle every frame to steer.
 */
package app.dodge;

public final class TouchJoystick implements b.b.a.q.e, b.b.a.g {
    public final b.b.a.m.j camera = new b.b.a.m.j(0.0f, 0.0f);
    /**
     * Joystick radius in touch units: one sixth of the smaller of the two graphics sizes, so a
     * 1080 by 1920 screen gives 180.
     */
    public float scalar;
    /**
     * Null until the first touch down, so drags before one are ignored.
     */
    public b.b.a.n.l center;
    public b.b.a.n.l handle = new b.b.a.n.l(0.0f, 0.0f);

    /**
     * The key, character, scroll and move callbacks all return false.
     */
    public boolean c(int amount) {
        return false;
    }

    public boolean a(char character) {
        return false;
    }

    public boolean a(int keycode) {
        return false;
    }

    public boolean b(int keycode) {
        return false;
    }

    public boolean a(int screenX, int screenY) {
        return false;
    }

    public boolean a(int screenX, int screenY, int pointer, int button) {
        if (pointer != 0) {
            return false;
        }
        b.b.a.n.m coords = new b.b.a.n.m(screenX, screenY, 0.0f);
        this.camera.a(coords);
        c.g.b.c_2.a(coords, "camera.unproject(Vector3…, screenY.toFloat(), 0f))");

        // Subtracting handle times scalar keeps the handle unchanged at touch down: handle (0.5,
        // 0), scalar 180 and a touch at (400, 300) give center (310, 300).
        center = Helpers.minus(Helpers.xy(coords), Helpers.times(this.handle, this.scalar));
        return true;

    }

    @Override
    public void a() {
    }

    public boolean a(int screenX, int screenY, int pointer) {
        b.b.a.n.l center = this.center;
        if (center != null && pointer == 0) {
            b.b.a.n.m coords = new b.b.a.n.m(screenX, screenY, 0.0f);
            this.camera.a(coords);
            b.b.a.n.n offset = Helpers.minus(Helpers.xy(coords), center);
            c.g.b.c_2.a(offset, "(coords.xy - center)");
            float scalar = this.scalar;
            b.b.a.n.n scaled = offset.a().a(1 / scalar);
            c.g.b.c_2.a(scaled, "this.cpy().scl(1 / scalar)");
            b.b.a.n.l handleBeforeClamp = (b.b.a.n.l) scaled;
            b.b.a.n.l clamped = new b.b.a.n.l(handleBeforeClamp);
            // Clamp the handle length to the range [0, 1]
            float lengthSquared = clamped.b();
            if (lengthSquared != 0.0f) {
                double ratio;
                // Only a handle longer than 1 changes: multiplying by the square root of 1/length²
                // rescales it to length 1, and a zero handle is left as it is.
                if (lengthSquared > 1.0f) {
                    ratio = 1.0f / lengthSquared;
                    clamped.a_7((float) Math.sqrt(ratio));
                } else if (lengthSquared < 0.0f) {
                    ratio = 0.0f / lengthSquared;
                    clamped.a_7((float) Math.sqrt(ratio));
                }
            }
            c.g.b.c_2.a(clamped, "handleBeforeClamp.cpy().clamp(0f, 1f)");
            this.handle = clamped;
            c.g.b.c_2.a(handleBeforeClamp, "handleBeforeClamp");
            // Drag the center along by the part of the handle that went past the edge
            b.b.a.n.n overshoot = Helpers.minus(handleBeforeClamp, this.handle);
            c.g.b.c_2.a(overshoot, "(handleBeforeClamp - handle)");
            b.b.a.n.n shift = Helpers.times(overshoot, this.scalar);
            if (shift == null) {
                c.g.b.c_2.a("other");
                throw null;
            }
            // From center (310, 300), a drag to (600, 300) gives a handle of 1.61, clamped to 1.
            // The 0.61 overshoot times 180 moves the center to about (420, 300), which keeps the
            // finger on the rim.
            center.a(shift);
            return true;
        }
        return false;

    }

    public TouchJoystick() {
        b.b.a.e graphics = a.a.n.d.p.l;
        c.g.b.c_2.a(graphics, "Gdx.graphics");
        this.updateLayout(((b.b.a.k.a.l) graphics).b_4, ((b.b.a.k.a.l) graphics).c_4);
    }

    public final void updateLayout(int width, int height) {

        b.b.a.e graphics = a.a.n.d.p.l;
        c.g.b.c_2.a(graphics, "Gdx.graphics");
        // Scalar reads the graphics sizes directly rather than the width and height arguments.
        this.scalar = Math.min(((b.b.a.k.a.l) graphics).b_4, ((b.b.a.k.a.l) graphics).c_4) * 0.16666667f;
        b.b.a.m.j cam = this.camera;
        cam.c.b(0.0f, 1.0f, 0.0f);
        cam.b.b(0.0f, 0.0f, -1.0f);
        cam.a_5.b(((cam.n * width) / 2.0f), ((cam.n * height) / 2.0f), 0.0f);
        cam.j = width;
        cam.k = height;
        cam.a();
        this.camera.a();
    }


}
