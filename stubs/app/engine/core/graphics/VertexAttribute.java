// Stand-in for the game engine's vertex attribute (engine not rebuilt): usage 1 is the position; offset in bytes.
package app.engine.core.graphics;

public class VertexAttribute {
    public final int usage;
    public final int numComponents;
    public int offset;

    public VertexAttribute(int usage, int numComponents) {
        this.usage = usage;
        this.numComponents = numComponents;
    }
}
