package app.dodge;

import android.util.Log;

/**
 * The menu shown while not playing: the best score, and three touch areas side by side: settings,
 * play and leaderboard. Nothing is drawn, so showing it logs the best score.
 */
public final class Menu implements b.b.a.q.e, b.b.a.g {
    public final EventHandler handler;
    public boolean play;

    public Menu(EventHandler handler) {
        this.handler = handler;
    }

    public void show() {
        Log.i("Menu", "best " + handler.highScore() + " | settings | play | leaderboard");
    }

    /**
     * The third of the screen's width that is touched picks the area.
     */
    public boolean a(int x, int y, int pointer, int button) {
        // Gives 0, 1 or 2 for the thirds. With width 1080, x 400 gives 1200 / 1080 = 1, which is
        // play. Anything from 2 up goes to the leaderboard.
        int area = x * 3 / ((b.b.a.k.a.l) a.a.n.d.p.l).b_4;
        if (area == 0) {
            handler.showSettings();
        } else if (area == 1) {
            // Only sets the flag, and the run starts on a later frame. GameTest touches the middle
            // third and runs one frame before playing is true.
            play = true;
        } else {
            handler.showLeaderboard();
        }
        return true;
    }

    @Override
    public void a() {
    }
}
