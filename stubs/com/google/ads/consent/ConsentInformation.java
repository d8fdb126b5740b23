// Stand-in for com.google.ads.consent.ConsentInformation (Google's ads consent SDK, not served
// here). No network: the consent status is kept in SharedPreferences, and an update answers from
// that stored state. Without the consent server the request location cannot be learnt, so after
// an update it counts as "EEA or unknown".
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static final String PREFERENCES = "mobileads_consent";
    private static final String KEY_STATUS = "consent_status";
    private static final String KEY_SOURCE = "consent_source";
    private static final String KEY_PUBLISHERS = "publisher_ids";
    private static final String KEY_EEA_OR_UNKNOWN = "is_request_in_eea_or_unknown";
    private static ConsentInformation instance;
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation(context.getApplicationContext());
        }
        return instance;
    }

    /** Answers on the main thread. As in the SDK, a changed publisher list resets the status to UNKNOWN. */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (publisherIds == null || publisherIds.length == 0) {
                listener.onFailedToUpdateConsentInfo("No publisher identifiers were given");
                return;
            }
            String publishers = String.join(",", publisherIds);
            SharedPreferences.Editor editor = preferences.edit().putBoolean(KEY_EEA_OR_UNKNOWN, true);
            if (!publishers.equals(preferences.getString(KEY_PUBLISHERS, null))) {
                editor.putString(KEY_PUBLISHERS, publishers).putString(KEY_STATUS, ConsentStatus.UNKNOWN.name());
            }
            editor.apply();
            listener.onConsentInfoUpdated(getConsentStatus());
        });
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return preferences.getBoolean(KEY_EEA_OR_UNKNOWN, false);
    }

    /** source tells who set it: "programmatic" from app code, "form" from the consent form. */
    public void setConsentStatus(ConsentStatus consentStatus, String source) {
        preferences.edit().putString(KEY_STATUS, consentStatus.name()).putString(KEY_SOURCE, source).apply();
    }
}
