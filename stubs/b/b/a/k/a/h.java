// Stand-in for the game engine's Android file handle (engine not rebuilt), over Android's AssetManager.
package b.b.a.k.a;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a listing failure in IllegalStateException, where libGDX's Android file handle throws
 * GdxRuntimeException.
 */
public class h extends b.b.a.l.a_2 {
    public final AssetManager assets;

    public h(AssetManager assets, String path, b.b.a.d.a_2 type) {
        super(path, type);
        this.assets = assets;
    }

    @Override
    public h a(String name) {
        return new h(assets, path.isEmpty() ? name : path + "/" + name, type);
    }

    @Override
    public h[] b(String suffix) {
        List<h> found = new ArrayList<>();
        try {
            for (String name : assets.list(path)) {
                if (name.endsWith(suffix)) {
                    found.add(a(name));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return found.toArray(new h[0]);
    }
}
