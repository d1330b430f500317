// Stand-in for the game engine's colour: hands on to the engine core jar's Color.
package b.b.a.m;

public class b_2 extends com.badlogic.gdx.graphics.Color {
    public b_2(float r, float g, float b, float a) {
        super(r, g, b, a);
    }
}
