// Stand-in for the ad service's request (service not rebuilt): a its network extras.
package b.c.b.a.j.a;

import android.os.Bundle;

public final class p32 {
    public final Bundle a;

    public p32(Bundle extras) {
        a = extras;
    }
}
