// Stand-in for com.google.ads.consent.ConsentForm (Google's ads consent SDK, not served here).
// The SDK loads its form as a web page; here load() needs no network and show() puts the enabled
// choices in a plain dialog. A choice is stored in ConsentInformation and reported to the listener.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {
    private final Context context;
    private final URL privacyPolicyUrl;
    private final ConsentFormListener listener;
    private final List<String> choices = new ArrayList<>();
    private final List<ConsentStatus> statuses = new ArrayList<>();
    private boolean loaded;
    private AlertDialog dialog;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyPolicyUrl = builder.privacyPolicyUrl;
        listener = builder.listener != null ? builder.listener : new ConsentFormListener() {
        };
        if (builder.personalized) {
            addChoice("Personalized ads", ConsentStatus.PERSONALIZED);
        }
        if (builder.nonPersonalized) {
            addChoice("Non-personalized ads", ConsentStatus.NON_PERSONALIZED);
        }
        if (builder.adFree) {
            addChoice("Ad-free version", null);
        }
    }

    private void addChoice(String label, ConsentStatus status) {
        choices.add(label);
        statuses.add(status);
    }

    /** Reports onConsentFormLoaded (or an error) on the main thread, as the SDK does. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (privacyPolicyUrl == null) {
                listener.onConsentFormError("No privacy policy URL");
            } else if (choices.isEmpty()) {
                listener.onConsentFormError("The consent form offers no choice");
            } else {
                loaded = true;
                listener.onConsentFormLoaded();
            }
        });
    }

    public void show() {
        if (!loaded) {
            listener.onConsentFormError("Consent form is not ready to be displayed.");
            return;
        }
        // The policy URL appears only as plain title text, not as a link the user can open as in
        // the SDK's form.
        dialog = new AlertDialog.Builder(context)
                .setTitle(privacyPolicyUrl.toString())
                .setCancelable(false)
                .setItems(choices.toArray(new String[0]), (d, which) -> {
                    ConsentStatus status = statuses.get(which);
                    boolean adFree = status == null;
                    ConsentStatus chosen = adFree ? ConsentStatus.UNKNOWN : status;
                    ConsentInformation.getInstance(context).setConsentStatus(chosen, "form");
                    listener.onConsentFormClosed(chosen, adFree);
                })
                .show();
        listener.onConsentFormOpened();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static class Builder {
        private final Context context;
        private final URL privacyPolicyUrl;
        private ConsentFormListener listener;
        private boolean personalized;
        private boolean nonPersonalized;
        private boolean adFree;

        public Builder(Context context, URL privacyPolicyUrl) {
            this.context = context;
            this.privacyPolicyUrl = privacyPolicyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFree = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
