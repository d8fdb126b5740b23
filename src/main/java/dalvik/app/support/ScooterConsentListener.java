/*
 * Handles the ad consent form of the scooter information screen. Once loaded, the form is shown
 * only while the stored consent status is UNKNOWN and the activity is not finishing. On close, the
 * chosen status is stored in App.consentStatus, and a remote config flag may override the SDK's
 * stored status to PERSONALIZED. A user who prefers the ad-free option is tracked and sent to the
 * premium showroom.
 */
package dalvik.app.support;

import android.content.Intent;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.ScooterInformationActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class ScooterConsentListener extends ConsentFormListener {

    public final ScooterInformationActivity activity;

    public ScooterConsentListener(ScooterInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoaded() {
        if (App.consentStatus == ConsentStatus.UNKNOWN) {
            // Showing is skipped on a finishing activity because its window is going away.
            if (!activity.isFinishing()) {
                ConsentForm consentForm = activity.consentForm;
                Intrinsics.checkNotNull(consentForm);
                consentForm.show();
            }
        }
    }

    @Override
    public void onConsentFormOpened() {
    }

    @Override
    public void onConsentFormError(String errorDescription) {
        Intrinsics.checkNotNullParameter(errorDescription, StringDecoder.decode(-8577566875492619293L));
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // Unboxing throws NullPointerException if the form reports a null preference.
        boolean prefersAdFree = userPrefersAdFree;
        Intrinsics.checkNotNullParameter(consentStatus, StringDecoder.decode(-8577566673629156381L));
        App.Companion companion = App.companion;
        App.consentStatus = consentStatus;
        // When the flag is true, only ConsentInformation is overridden; App.consentStatus keeps
        // the status the user chose.
        boolean forcePersonalized = FirebaseRemoteConfig.getInstance().getBoolean(StringDecoder.decode(-8577566733758698525L));
        if (forcePersonalized) {
            ConsentInformation.getInstance(this.activity).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
        }
        String statusMessage = StringDecoder.decode(-8577566802478175261L) + consentStatus + prefersAdFree;
        if(prefersAdFree){
            AppUtils.trackEvent();

            Intent intent = new Intent(this.activity, Premium_Showroom_Activity.class);
            activity.startActivity(intent);
        }

    }
}
