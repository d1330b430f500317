// Stand-in for the game engine's asset manager (engine not rebuilt): b(name, type) queues, k() loads the
// queued music and .g3db models from the app's assets, a(name) gets one.
package b.b.a.i;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import app.engine.core.graphics.Mesh;
import app.engine.core.graphics.VertexAttribute;
import app.engine.core.graphics.VertexAttributes;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.UBJsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads each queued name synchronously: as music when its type is the music interface, and as a
 * .g3db model for any other type. a(name) gives null for a name not loaded, where libGDX's
 * AssetManager throws. Dispose releases nothing, where libGDX unloads every asset.
 */
public class d implements b.b.a.q.e {
    private final Map<String, Class<?>> queued = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new HashMap<>();

    public void b(String name, Class<?> type) {
        queued.put(name, type);
    }

    public void k() {
        AssetManager assets = a.a.n.d.p.o.c;
        try {
            for (Map.Entry<String, Class<?>> entry : queued.entrySet()) {
                String name = entry.getKey();
                loaded.put(name, entry.getValue() == b.b.a.j.a_2.class ? music(assets, name) : model(assets, name));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        queued.clear();
    }

    public Object a(String name) {
        return loaded.get(name);
    }

    @Override
    public void a() {
    }

    private static b.b.a.k.a.q music(AssetManager assets, String name) throws IOException {
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor descriptor = assets.openFd(name)) {
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
        }
        player.prepare();
        return new b.b.a.k.a.q(player);
    }

    /**
     * A .g3db file: UBJSON as the engine core jar's UBJsonWriter writes it, with meshes of named
     * attributes, float vertices and parts of short indices.
     */
    private static b.b.a.m.u.e model(AssetManager assets, String name) throws IOException {
        UBJsonReader reader = new UBJsonReader();
        reader.oldFormat = false;
        List<Mesh> meshes = new ArrayList<>();
        for (JsonValue mesh : reader.parse(assets.open(name)).get("meshes")) {
            List<VertexAttribute> attributes = new ArrayList<>();
            for (String attribute : mesh.get("attributes").asStringArray()) {
                attributes.add(attribute.equals("POSITION") ? new VertexAttribute(1, 3)
                        : attribute.equals("NORMAL") ? new VertexAttribute(8, 3)
                        : new VertexAttribute(16, 2));
            }
            List<Short> indices = new ArrayList<>();
            for (JsonValue part : mesh.get("parts")) {
                for (short index : part.get("indices").asShortArray()) {
                    indices.add(index);
                }
            }
            short[] indexArray = new short[indices.size()];
            for (int i = 0; i < indexArray.length; i++) {
                indexArray[i] = indices.get(i);
            }
            meshes.add(new Mesh(new VertexAttributes(attributes.toArray(new VertexAttribute[0])),
                    mesh.get("vertices").asFloatArray(), indexArray));
        }
        return new b.b.a.m.u.e(meshes);
    }
}
