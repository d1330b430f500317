/*
 * Flattens a one-mesh model into a 2D footprint. It reads each indexed triangle, keeps those whose
 * three corners all have y at or below zero, and stores their x and z values as six floats per
 * triangle. Index and vertex reads move the mesh buffers' positions and put them back afterward,
 * so callers see the buffers unchanged. The result is trimmed to the kept count.
 */
package app.dodge;

import app.engine.core.graphics.Mesh;
import app.engine.core.graphics.VertexAttribute;
import app.engine.core.graphics.model.Model;

import java.nio.Buffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import runtime.jvm.internal.Intrinsics;

public final class TriangleVertices {
   public final int triangleCount;
   public final float[] vertices;

   public TriangleVertices(Model model) {
      if (model == null) {
         Intrinsics.throwParameterIsNullException("model");
         throw null;
      }

      // The model must hold exactly one mesh: none throws NoSuchElementException, and more than
      // one throws IllegalArgumentException.
      Iterable meshes = model.meshes;
      Intrinsics.checkExpressionValueIsNotNull(meshes, "model.meshes");
      Object single;
      if (meshes instanceof List) {
         List list = (List) meshes;
         int size = list.size();
         if (size == 0) {
            throw new NoSuchElementException("List is empty.");
         }

         if (size != 1) {
            throw new IllegalArgumentException("List has more than one element.");
         }

         single = list.get(0);
      } else {
         Iterator iterator = meshes.iterator();
         if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
         }

         single = iterator.next();
         if (iterator.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
         }
      }

      Mesh mesh = (Mesh) single;
      // The attribute looked up with 1 must have three components, since three floats are read per
      // corner.
      VertexAttribute position = mesh.getVertexAttribute(1);
      if (!(position.numComponents == 3)) {
         throw new IllegalStateException("Check failed.");
      }

      Intrinsics.checkExpressionValueIsNotNull(mesh, "mesh");
      int triangles = mesh.getNumIndices() / 3;
      // Sized for the worst case, where every triangle is kept. A mesh with 7 indices gives 2
      // triangles, and the trailing index is ignored.
      float[] coordinates = new float[triangles * 6];
      int kept = 0;
      // keeps only triangles lying at or below y = 0, as x/z pairs per corner
      for (int triangle = 0; triangle < triangles; triangle++) {
         short[] indices = new short[3];
         int offset = triangle * 3;
         int numIndices = mesh.getNumIndices();
         if (offset < 0 || offset >= numIndices || offset + 3 > numIndices) {
            throw new IllegalArgumentException("Invalid range specified, offset: " + offset + ", count: 3, max: " + numIndices);
         }

         if (indices.length < 3) {
            throw new IllegalArgumentException(new StringBuilder("not enough room in indices array, has ")
                  .append(indices.length).append(" shorts, needs ").append(3).toString());
         }

         int indexPosition = mesh.getIndicesBuffer().position();
         ((Buffer) mesh.getIndicesBuffer()).position(offset);
         mesh.getIndicesBuffer().get(indices, 0, 3);
         ((Buffer) mesh.getIndicesBuffer()).position(indexPosition);
         int corner = 0;
         while (true) {
            if (corner >= 3) {
               kept++;
               break;
            }

            short index = indices[corner];
            float[] vertex = new float[3];
            // Turns the vertex index into a float offset: vertexSize divided by 4 gives floats per
            // vertex, times the index, plus the attribute's offset.
            int vertexOffset = mesh.vertices.getAttributes().vertexSize / 4 * index + position.offset;
            int numVertices = mesh.getNumVertices();
            int max = mesh.vertices.getAttributes().vertexSize * numVertices / 4;
            if (vertexOffset < 0 || vertexOffset + 3 > max || vertex.length <= 0) {
               throw new IndexOutOfBoundsException();
            }

            if (vertex.length < 3) {
               throw new IllegalArgumentException(new StringBuilder("not enough room in vertices array, has ")
                     .append(vertex.length).append(" floats, needs ").append(3).toString());
            }

            int vertexPosition = mesh.getVerticesBuffer().position();
            ((Buffer) mesh.getVerticesBuffer()).position(vertexOffset);
            mesh.getVerticesBuffer().get(vertex, 0, 3);
            ((Buffer) mesh.getVerticesBuffer()).position(vertexPosition);
            // One corner above y = 0 drops the triangle. kept stays the same, so any corners
            // already written are overwritten by the next triangle that is kept.
            if (vertex[1] > 0) {
               break;
            }

            // Each kept triangle owns six slots starting at kept * 6. For example, corner 1 of the
            // third kept triangle writes x at 2 + 12 = 14 and z at 15.
            int at = corner * 2 + kept * 6;
            coordinates[at] = vertex[0];
            coordinates[at + 1] = vertex[2];
            corner++;
         }
      }

      // vertices holds six floats for each kept triangle.
      this.triangleCount = kept;
      // Example: if 2 triangles are read and only the second is kept, kept is 1 and the result is
      // a 6-float array holding its corners from slots 0 to 5.
      float[] copy = Arrays.copyOf(coordinates, this.triangleCount * 6);
      Intrinsics.checkExpressionValueIsNotNull(copy, "java.util.Arrays.copyOf(this, newSize)");
      this.vertices = copy;
   }
}
