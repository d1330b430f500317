// Stand-in for the consent service (service not rebuilt): an update answers with the status stored on
// this device (UNKNOWN until a(status) sets one) and fails without a publisher id; the request location is
// in the EEA or unknown unless a run's own call places it outside.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {
    private final SharedPreferences stored;

    private ConsentInformation(Context context) {
        stored = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation a(Context context) {
        return new ConsentInformation(context);
    }

    /**
     * Unlike the real service, answers from the stored status without any network request.
     */
    public void a(String[] publisherIds, ConsentInfoUpdateListener listener) {
        boolean missing = publisherIds.length == 0;
        for (String id : publisherIds) {
            missing |= id == null || id.isEmpty();
        }
        if (missing) {
            listener.onFailedToUpdateConsentInfo("no publisher id");
        } else {
            listener.onConsentInfoUpdated(ConsentStatus.valueOf(stored.getString("status", "UNKNOWN")));
        }
    }

    public void a(ConsentStatus status) {
        stored.edit().putString("status", status.name()).apply();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return stored.getBoolean("inEeaOrUnknown", true);
    }

    public void setRequestLocationInEeaOrUnknown(boolean inEeaOrUnknown) {
        stored.edit().putBoolean("inEeaOrUnknown", inEeaOrUnknown).apply();
    }
}
