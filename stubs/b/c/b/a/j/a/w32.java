// Stand-in for the ad service's setup (service not rebuilt): c the request configuration in force.
package b.c.b.a.j.a;

import android.content.Context;

import java.util.ArrayList;

public final class w32 {
    private static final w32 instance = new w32();
    public b.c.b.a.a.j c = new b.c.b.a.a.j(-1, -1, null, new ArrayList<>(), null);

    public static w32 a() {
        return instance;
    }

    public void a(b.c.b.a.a.j configuration) {
        c = configuration;
    }

    public void a(Context context, String appId, Object listener) {
    }
}
