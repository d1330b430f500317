package com.bridetro;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;

import app.dodge.GameScreen;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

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
        // Sends the app's Log output, such as the menu's best-score line, to the console.
        ShadowLog.stream = System.out;
        AndroidLauncher launcher = Host.launch();
        System.out.println("onCreate done; consent form shown: " + ShadowDialog.getLatestDialog().isShowing());
        // Item 0 is the personalized choice, as ConsentTest's first test shows.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);

        // Five 16 ms frames let the engine build GameScreen before it is read.
        Host.frames(5);
        GameScreen game = launcher.getGame().core;
        System.out.println("GameScreen built: " + game.instances.size() + " gates, music looping "
                + game.disposables.stream().anyMatch(p -> p instanceof b.b.a.k.a.q && ((b.b.a.k.a.q) p).c.isLooping()));

        // A 200 px drag to the right steers right.
        Host.touch(launcher, MotionEvent.ACTION_DOWN, 100, 200);
        Host.touch(launcher, MotionEvent.ACTION_MOVE, 300, 200);
        // 110 frames carry the run through an opening, which is about 1760 ms.
        Host.frames(110);
        System.out.println("steered right through an opening: score " + game.score);
        // From the same start point, now 200 px down as well, which steers into a gate.
        Host.touch(launcher, MotionEvent.ACTION_MOVE, 300, 400);
        Host.frames(110);
        System.out.println("steered down into a gate: playing " + game.playing + ", best " + game.highScore);
        // Null if no activity started, and getAction would then throw.
        Intent ad = shadowOf(launcher).getNextStartedActivity();
        System.out.println("interstitial shown: " + ad.getAction() + ", personalized, so no \"npa\" extra: "
                + (ad.getBundleExtra(AdMobAdapter.class.getName()) == null));
    }
}
