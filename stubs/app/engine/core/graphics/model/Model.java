// Stand-in for the game engine's model (engine not rebuilt): its meshes. b.b.a.m.u.e is its shrunk name.
package app.engine.core.graphics.model;

import app.engine.core.graphics.Mesh;

import java.util.List;

public class Model {
    public final List<Mesh> meshes;

    public Model(List<Mesh> meshes) {
        this.meshes = meshes;
    }
}
