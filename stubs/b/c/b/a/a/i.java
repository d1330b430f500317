// Stand-in for the ad service's interstitial (service not rebuilt): a_5.a(request) loads on the main
// thread and then tells the listener (code 1 without an ad unit); a_5.b() shows a loaded ad as an
// activity that carries the unit and the request's network extras.
package b.c.b.a.a;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import b.c.b.a.j.a.p32;

public final class i {
    public final Context context;
    public final Ad a_5 = new Ad();
    private String unit;
    private b_2 listener;

    public i(Context context) {
        this.context = context;
    }

    public void a(String unit) {
        this.unit = unit;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public final class Ad {
        private p32 loaded;

        public void a(p32 request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                // A missing ad unit gives error code 1 here; the ads SDK throws instead.
                if (unit == null || unit.isEmpty()) {
                    listener.a(1);
                } else {
                    loaded = request;
                    listener.e();
                }
            });
        }

        public void b() {
            if (loaded != null) {
                context.startActivity(new Intent("com.google.android.gms.ads.AdActivity")
                        .putExtra("adUnitId", unit).putExtras(loaded.a));
            }
        }
    }
}
