// Stand-in for the ad service's request builder (service not rebuilt): a holds the network extras by
// adapter class.
package b.c.b.a.a.d;

import android.os.Bundle;

public final class a_2 {
    public final Bundle a = new Bundle();

    public a_2 a(Class<?> adapter, Bundle extras) {
        a.putBundle(adapter.getName(), extras);
        return this;
    }
}
