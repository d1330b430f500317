// Stand-in for the game engine's vertex attributes (engine not rebuilt): lays the attributes out as floats.
package app.engine.core.graphics;

public class VertexAttributes {
    public final VertexAttribute[] attributes;
    public final int vertexSize;

    public VertexAttributes(VertexAttribute... attributes) {
        this.attributes = attributes;
        int size = 0;
        for (VertexAttribute attribute : attributes) {
            attribute.offset = size;
            size += attribute.numComponents * 4;
        }
        vertexSize = size;
    }
}
