/*
 * Maps the consent status reported to this listener onto the launcher's personalized-ads setting.
 * When the status is unknown and the request location is in the EEA or unknown, it asks the
 * launcher for a consent form instead. A failed update turns personalized ads off.
 */
package app.dodge;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.bridetro.AndroidLauncher;

import runtime.jvm.internal.Intrinsics;

public final class ConsentListener implements ConsentInfoUpdateListener {
   public final AndroidLauncher launcher;
   public final ConsentInformation consentInformation;

   @Override
   public void onConsentInfoUpdated(ConsentStatus status) {
      // A null status is ignored, and the launcher's setting stays as it was.
      if (status != null) {
         boolean personalized = true;
         // Only PERSONALIZED, and UNKNOWN outside the EEA, keep personalized true; the default
         // branch returns without touching the launcher.
         switch (status) {
            case UNKNOWN: {
               ConsentInformation information = this.consentInformation;
               Intrinsics.checkExpressionValueIsNotNull(information, "consentInformation");
               if (information.isRequestLocationInEeaOrUnknown()) {
                  // The form takes over here, so no ads setting is applied on this path.
                  this.launcher.showConsentForm();
                  return;
               }
            }
            // falls through: outside the EEA ads stay personalized
            case PERSONALIZED:
               break;
            case NON_PERSONALIZED:
               personalized = false;
               break;
            default:
               return;
         }

         this.launcher.setPersonalizedAds(personalized);
      }
   }

   @Override
   public void onFailedToUpdateConsentInfo(String reason) {
      this.launcher.setPersonalizedAds(false);
   }

   public ConsentListener(AndroidLauncher launcher, ConsentInformation consentInformation) {
      this.launcher = launcher;
      this.consentInformation = consentInformation;
   }
}
