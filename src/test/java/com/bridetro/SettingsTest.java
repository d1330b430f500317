/*
 * Robolectric tests of the settings dialog and the rate prompt. Each test drives the app through
 * Host and the dialogs Robolectric records. It then checks the "OBSTACLEDODGE" shared preferences
 * or the intents the launcher started. Robolectric gives each test a fresh application, so keys
 * such as INVERT, launch_count, date_firstlaunch and dontshowagain start unset.
 */
package com.bridetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Switch;
import android.widget.TextView;

import app.dodge.GameScreen;
import app.dodge.Helpers;

import com.google.ads.consent.ConsentInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Mode 0 is Context.MODE_PRIVATE. The file name and keys must match what the app writes, or
     * every read here falls back to its default.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("OBSTACLEDODGE", 0);
    }

    @Test
    public void settingsFromTheMenuApplyTheSwitchToTheRunningGame() {
        AndroidLauncher launcher = Host.launch();
        GameScreen game = Host.game(launcher);
        // With all four arguments zero, the test expects the latest dialog to be the settings
        // dialog, with the version text and an unchecked invert switch.
        game.menu.a(0, 0, 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Dodge\nVersion 1.0", ((TextView) dialog.findViewById(R.id.versionName_view)).getText().toString());
        Switch invert = dialog.findViewById(R.id.invert_switch);
        assertFalse(invert.isChecked());
        // Turning the switch on must reach both the running game's inverted flag and the stored
        // INVERT key at once, with no button press.
        invert.setChecked(true);
        assertTrue(game.inverted && preferences().getBoolean("INVERT", false));

        // The assertion only requires that some newer dialog has replaced this one after
        // Host.frames(1).
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.frames(1);
        assertNotSame("edit consent opens the form", dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withNoGameYetTheSwitchIsReadAtTheNextLaunch() {
        // The launcher is only created, so no game exists when the switch flips. The stored INVERT
        // value alone must carry over to the game of the next launch.
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).create().get();
        launcher.showSettingsDialog();
        ((Switch) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.invert_switch)).setChecked(true);
        assertTrue(Host.game(Host.launch()).inverted);
    }

    @Test
    public void ratePromptFromTheThirdLaunchOnceThreeDaysHavePassed() {
        ConsentInformation.a(RuntimeEnvironment.getApplication()).setRequestLocationInEeaOrUnknown(false);
        Host.launch();
        Host.launch();
        Host.launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        long firstLaunch = preferences().getLong("date_firstlaunch", 0);
        // Moving date_firstlaunch back by 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms makes three
        // days look passed. The fourth launch, with launch_count 4, then shows the prompt.
        preferences().edit().putLong("date_firstlaunch", firstLaunch - 3 * 24 * 60 * 60 * 1000L).apply();
        Host.launch();
        assertEquals(4, preferences().getLong("launch_count", 0));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void rateButtons() {
        AndroidLauncher launcher = Host.launch();
        Helpers.showRatePrompt(launcher);
        // Neutral leaves dontshowagain false and negative sets it. The preferences are then
        // cleared, so the positive button is checked from an unset key.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Host.frames(1);
        assertFalse(preferences().getBoolean("dontshowagain", false));
        Helpers.showRatePrompt(launcher);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.frames(1);
        assertTrue(preferences().getBoolean("dontshowagain", false));

        preferences().edit().clear().apply();
        Helpers.showRatePrompt(launcher);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.frames(1);
        assertTrue(preferences().getBoolean("dontshowagain", false));
        assertEquals("market://details?id=com.bridetro", shadowOf(launcher).getNextStartedActivity().getDataString());

        // No app takes market links; only a browser is there.
        String web = "https://play.google.com/store/apps/details?id=com.bridetro";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // no activity resolves. The market link now fails, and only the registered browser can
        // take the https link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Helpers.showRatePrompt(launcher);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.frames(1);
        assertEquals(web, shadowOf(launcher).getNextStartedActivity().getDataString());
    }
}
