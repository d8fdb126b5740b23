/*
 * Reacts to the ad-consent form shown by MapsActivity. It shows the form once it loads if consent
 * is still unknown, records the user's choice in App.consentStatus when the form closes, and opens
 * the premium showroom when the user prefers an ad-free version.
 */
package dalvik.app.support;

import android.content.Intent;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.MapsActivity;
import app.selrovo.m365tools.Premium_Showroom_Activity;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Consent form listener for {@link MapsActivity}.
 */
public class ConsentFormCallback extends ConsentFormListener {
    public final MapsActivity activity;

    public ConsentFormCallback(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoaded() {
        // The form is skipped on a finishing activity, and any status other than UNKNOWN means the
        // user has already chosen.
        if (App.consentStatus == ConsentStatus.UNKNOWN && !activity.isFinishing()) {
            activity.consentForm.show();
        }
    }

    @Override
    public void onConsentFormError(String errorDescription) {
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // Stored before the remote-config check, so App.consentStatus keeps the user's own choice
        // even when the stored consent is then set to PERSONALIZED.
        App.consentStatus = consentStatus;
        if (FirebaseRemoteConfig.getInstance().getBoolean(StringLookup.decode(-8577402197856556061L))) {
            ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
        }
        String message = StringLookup.decode(-8577402266576032797L) + consentStatus + userPrefersAdFree;
        // With an ad-free preference, an event is tracked first and then the premium showroom
        // activity starts.
        if (userPrefersAdFree) {
            AppUtils.trackEvent();
            activity.startActivity(new Intent(activity, Premium_Showroom_Activity.class));
        }
    }

    @Override
    public void onConsentFormOpened() {

    }

}
