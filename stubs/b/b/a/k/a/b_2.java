// Stand-in for the game engine's Android application (engine not rebuilt, nothing is drawn): initialize
// sets the statics, creates the listener once the game view has its size, then renders it once a frame
// on the main thread.
package b.b.a.k.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class b_2 extends Activity {
    public void a(b.b.a.b_2 listener, d config) {
        View view = new View(this);
        setContentView(view);
        l graphics = new l();
        a.a.n.d.p.l = graphics;
        a.a.n.d.p.n = new b.b.a.f();
        a.a.n.d.p.o = new i(getAssets());
        view.setOnTouchListener(a.a.n.d.p.n);
        // libGDX calls create and render on its GL thread, not the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            boolean created;

            @Override
            public void run() {
                if (created) {
                    listener.b();
                } else if (view.getWidth() > 0) {
                    graphics.b_4 = view.getWidth();
                    graphics.c_4 = view.getHeight();
                    listener.a();
                    created = true;
                }
                handler.postDelayed(this, 16);
            }
        });
    }

    public Context getContext() {
        return this;
    }
}
