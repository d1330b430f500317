// Stand-in for the game engine's mesh (engine not rebuilt, nothing is drawn): vertices and indices in plain buffers.
package app.engine.core.graphics;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class Mesh {
    public final VertexData vertices;
    private final ShortBuffer indices;

    public Mesh(VertexAttributes attributes, float[] vertices, short[] indices) {
        this.vertices = new VertexData(attributes, FloatBuffer.wrap(vertices));
        this.indices = ShortBuffer.wrap(indices);
    }

    public VertexAttribute getVertexAttribute(int usage) {
        for (VertexAttribute attribute : vertices.attributes.attributes) {
            if (attribute.usage == usage) {
                return attribute;
            }
        }
        return null;
    }

    public int getNumIndices() {
        return indices.limit();
    }

    public ShortBuffer getIndicesBuffer() {
        return indices;
    }

    public int getNumVertices() {
        return vertices.buffer.limit() * 4 / vertices.attributes.vertexSize;
    }

    public FloatBuffer getVerticesBuffer() {
        return vertices.buffer;
    }

    public static final class VertexData {
        public final VertexAttributes attributes;
        public final FloatBuffer buffer;

        VertexData(VertexAttributes attributes, FloatBuffer buffer) {
            this.attributes = attributes;
            this.buffer = buffer;
        }

        public VertexAttributes getAttributes() {
            return attributes;
        }
    }
}
