// Stand-in for the game engine's Android files (engine not rebuilt): c is Android's AssetManager.
package b.b.a.k.a;

import android.content.res.AssetManager;

public class i {
    public final AssetManager c;

    public i(AssetManager assets) {
        c = assets;
    }
}
