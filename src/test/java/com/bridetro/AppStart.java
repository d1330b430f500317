package com.bridetro;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.dodge.GameScreen;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The start, not a test: does the host's part (Android's, here Robolectric's) and no more. It launches
 * AndroidLauncher, answers the consent form, lets the engine run frames, plays one run by touches on the
 * game view (steering through an opening, then into a gate) and prints what the app did.
 * Run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        // The device's part: media info for the music's data source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        System.out.println("onCreate done; consent form shown: " + ShadowDialog.getLatestDialog().isShowing());
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);

        frames(5);
        GameScreen game = launcher.getGame().core;
        System.out.println("GameScreen built: " + game.instances.size() + " gates, music looping "
                + game.processors.stream().anyMatch(p -> p instanceof b.b.a.k.a.q && ((b.b.a.k.a.q) p).c.isLooping()));

        View view = ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        touch(view, MotionEvent.ACTION_DOWN, 100, 200);
        touch(view, MotionEvent.ACTION_MOVE, 300, 200);
        frames(110);
        System.out.println("steered right through an opening: score " + game.score);
        touch(view, MotionEvent.ACTION_MOVE, 300, 400);
        frames(110);
        System.out.println("steered down into a gate: playing " + game.playing + ", best " + game.highScore);
        Intent ad = shadowOf(launcher).getNextStartedActivity();
        System.out.println("interstitial shown: " + ad.getAction() + ", personalized, so no \"npa\" extra: "
                + (ad.getBundleExtra(AdMobAdapter.class.getName()) == null));
    }

    private static void frames(int count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
