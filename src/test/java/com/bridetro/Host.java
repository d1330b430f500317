package com.bridetro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.dodge.GameScreen;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The host's part for the start and the tests: launching AndroidLauncher, running frames, touching the
 * game view.
 */
final class Host {
    static AndroidLauncher launch() {
        // The device's part: media info for the music's data source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() runs the activity through create, start and resume, so the game view is attached
        // on return.
        return Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    static GameScreen game(AndroidLauncher launcher) {
        frames(1);
        return launcher.getGame().core;
    }

    static void frames(int count) {
        // One frame is simulated as 16 ms of main-looper time, so 110 frames advance 1760 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
    }

    static void touch(AndroidLauncher launcher, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Whether the ad request that setupAds builds carries the "npa" extra; the ad is shown once loaded. */
    static boolean npa(AndroidLauncher launcher) {
        // Each call builds a new request. The frame lets the ad load and be shown, so the next
        // started activity is the interstitial.
        launcher.setupAds();
        frames(1);
        Intent ad = shadowOf(launcher).getNextStartedActivity();
        return ad.getBundleExtra(AdMobAdapter.class.getName()) != null;
    }
}
