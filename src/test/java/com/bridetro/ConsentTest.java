/*
 * Checks consent handling at launch. It covers the form on first launch, how a stored choice or a
 * location outside the EEA skips the form, how each status reaches the ad request, and how a
 * failed update or a cancelled form ends in non-personalized ads. Host.npa reports whether the
 * next ad request carries the "npa" extra.
 */
package com.bridetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import app.dodge.ConsentListener;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @Test
    public void firstLaunchShowsFormAndPersonalizedChoiceIsStored() {
        AndroidLauncher launcher = Host.launch();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // Choosing item 0 leads to a request without "npa", that is, personalized ads.
        shadowOf(form).clickOnItem(0);
        assertFalse(Host.npa(launcher));

        Host.launch();
        // The relaunch shows no new dialog, so the total stays at the one form from the first
        // launch.
        assertEquals("the stored PERSONALIZED asks no form again", 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void outsideEeaAndStoredStatusesNeedNoForm() {
        ConsentInformation information = ConsentInformation.a(RuntimeEnvironment.getApplication());
        // With the location outside the EEA, a launch shows no form and asks for personalized ads.
        information.setRequestLocationInEeaOrUnknown(false);
        assertFalse(Host.npa(Host.launch()));
        information.setRequestLocationInEeaOrUnknown(true);
        information.a(ConsentStatus.NON_PERSONALIZED);
        AndroidLauncher launcher = Host.launch();
        // Personalized ads are switched back on before each listener call, so every assertion sees
        // only the effect of that call.
        launcher.setPersonalizedAds(true);
        new ConsentListener(launcher, information).onConsentInfoUpdated(ConsentStatus.NON_PERSONALIZED);
        assertTrue(Host.npa(launcher));
        launcher.setPersonalizedAds(true);
        new ConsentListener(launcher, information).onConsentInfoUpdated(null);
        assertFalse("a null status changes nothing", Host.npa(launcher));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void failedUpdateAndFormErrorTurnPersonalizedAdsOff() {
        ConsentInformation information = ConsentInformation.a(RuntimeEnvironment.getApplication());
        AndroidLauncher launcher = Host.launch();
        launcher.setPersonalizedAds(true);
        // The update started here is expected to fail. The failure path must set non-personalized
        // ads.
        information.a(new String[] {""}, new ConsentListener(launcher, information));
        assertTrue(Host.npa(launcher));

        launcher.setPersonalizedAds(true);
        // Cancelling the shown form counts as a form error. One frame lets the result be handled
        // before checking.
        ShadowDialog.getLatestDialog().cancel();
        Host.frames(1);
        assertTrue(Host.npa(launcher));
    }
}
