// Stand-in for the consent service's form (service not rebuilt): a() loads it, b() shows a plain dialog
// with the options asked for; a choice closes it with that status, cancelling it is a form error.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Reports loaded at once without fetching anything, and shows a plain list dialog naming the
 * privacy URL in its title, where the consent SDK loads and shows a web form.
 */
public final class ConsentForm {
    private final Builder builder;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    public void a() {
        builder.listener.a();
    }

    public void b() {
        String[] labels = new String[builder.options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = builder.options.get(i) == ConsentStatus.PERSONALIZED ? "Personalized ads" : "Non-personalized ads";
        }
        new AlertDialog.Builder(builder.context)
                .setTitle("Ads consent (" + builder.privacyUrl + ")")
                .setItems(labels, (dialog, which) -> builder.listener.a(builder.options.get(which), false))
                .setOnCancelListener(dialog -> builder.listener.a("consent form cancelled"))
                .show();
        builder.listener.b();
    }

    public static final class Builder {
        private final Context context;
        private final URL privacyUrl;
        private final List<ConsentStatus> options = new ArrayList<>();
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder a(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder c() {
            options.add(ConsentStatus.PERSONALIZED);
            return this;
        }

        public Builder b() {
            options.add(ConsentStatus.NON_PERSONALIZED);
            return this;
        }

        public ConsentForm a() {
            return new ConsentForm(this);
        }
    }
}
