/*
 * Robolectric tests of sign-in on the way to the leaderboard, of score saving and of ad loading,
 * run through AndroidLauncher.HighScoreSource. The activities-for-result the launcher starts are
 * checked by request code: 9005 for sign-in, 9004 for the leaderboard. Each result is fed back
 * with receiveResult, carrying the account or a failed Status as an extra.
 */
package com.bridetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import b.c.b.a.b.a.d.e.o;
import b.c.b.a.h.b_2;
import b.c.b.a.j.a.w32;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final GoogleSignInAccount ACCOUNT =
            new GoogleSignInAccount(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN.c, 4_000_000_000L);

    /**
     * Runs before each test, so each starts from o.store(null, null) and an empty b_2.scores map.
     */
    @Before
    public void signedOut() {
        o.store(null, null);
        b_2.scores.clear();
    }

    @Test
    public void leaderboardGoesThroughTheSignInScreenOnce() {
        AndroidLauncher launcher = Host.launch();
        // The menu's leaderboard area, the right third.
        Host.game(launcher).menu.a(((b.b.a.k.a.l) a.a.n.d.p.l).b_4 - 1, 0, 0, 0);
        ShadowActivity.IntentForResult signIn = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(9005, signIn.requestCode);
        // Answering sign-in with RESULT_OK and the account must lead straight on to the
        // leaderboard request, with no more menu input.
        shadowOf(launcher).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", ACCOUNT));
        ShadowActivity.IntentForResult board = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(9004, board.requestCode);
        assertEquals("leaderboard_placeholder", board.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));

        // Once signed in, a second request skips 9005 and starts 9004 directly.
        new AndroidLauncher.HighScoreSource(launcher).showLeaderboard();
        assertEquals(9004, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void failedSignInShowsAToast() {
        AndroidLauncher launcher = Host.launch();
        new AndroidLauncher.HighScoreSource(launcher).showLeaderboard();
        shadowOf(launcher).receiveResult(shadowOf(launcher).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(12501, "cancelled")));
        // The text joins the status code and message: Status(12501, "cancelled") gives "sign in
        // error 12501: cancelled". No leaderboard request follows the failure.
        assertEquals("sign in error 12501: cancelled", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());
    }

    @Test
    public void scoreIsKeptWhenHigherAndAlwaysSubmitted() {
        o.store(ACCOUNT, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        AndroidLauncher launcher = Host.launch();
        AndroidLauncher.HighScoreSource handler = new AndroidLauncher.HighScoreSource(launcher);
        // Saving 5 then 3 keeps 5 as the high score, yet both are submitted in order: [5, 3].
        handler.saveScore(5);
        handler.saveScore(3);
        assertEquals(5, handler.highScore());
        assertEquals(Arrays.asList(5L, 3L), b_2.scores.get("leaderboard_placeholder"));
    }

    @Test
    public void adIsShownOnceLoadedWithTheConsentInItsRequest() {
        AndroidLauncher launcher = Host.launch();
        launcher.setupAds();
        // Nothing starts inside setupAds itself. The ad activity appears only after
        // Host.frames(1), carrying admob_ad_id as adUnitId.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        Host.frames(1);
        Intent ad = shadowOf(launcher).getNextStartedActivity();
        assertEquals(launcher.getString(R.string.admob_ad_id), ad.getStringExtra("adUnitId"));
        assertEquals("T", w32.a().c.c);
        assertEquals(1, w32.a().c.a_5);
        // npa is true until personalized ads are allowed.
        assertTrue(Host.npa(launcher));
        launcher.setPersonalizedAds(true);
        assertFalse(Host.npa(launcher));
    }
}
