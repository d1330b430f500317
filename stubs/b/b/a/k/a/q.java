// Stand-in for the game engine's Android music (engine not rebuilt): c is the MediaPlayer, b() plays.
package b.b.a.k.a;

import android.media.MediaPlayer;

public class q implements b.b.a.j.a_2 {
    public MediaPlayer c;

    public q(MediaPlayer player) {
        c = player;
    }

    public void b() {
        c.start();
    }

    @Override
    public void a() {
        c.release();
    }
}
