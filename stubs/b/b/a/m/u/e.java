// Stand-in: the game engine's model under its shrunk name; the same class as app.engine.core.graphics.model.Model.
package b.b.a.m.u;

import app.engine.core.graphics.Mesh;

import java.util.List;

public class e extends app.engine.core.graphics.model.Model {
    public e(List<Mesh> meshes) {
        super(meshes);
    }
}
