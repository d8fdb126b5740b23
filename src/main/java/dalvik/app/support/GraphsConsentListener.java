/*
 * Handles the ad-consent form for the graphs fragment. When the form loads, it is shown only if
 * consent is still unknown and the fragment is in the EEA. When the form closes, the choice goes
 * into the app-wide App.consentStatus. A remote config flag may then store PERSONALIZED consent in
 * its place. A user who prefers ad-free is taken to the premium showroom. Opening and error events
 * are ignored.
 */
package dalvik.app.support;

import android.content.Context;
import android.content.Intent;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.fragments.GraphsFragment;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class GraphsConsentListener extends ConsentFormListener {
    public final GraphsFragment fragment;

    public GraphsConsentListener(GraphsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConsentFormLoaded() {
        // Both conditions must hold; a known status or a non-EEA location leaves the form hidden.
        if (App.consentStatus == ConsentStatus.UNKNOWN && fragment.inEeaLocation) {
            fragment.consentForm.show();
        }
    }

    @Override public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        App.consentStatus = consentStatus;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        // When this remote flag is true, the stored consent becomes PERSONALIZED whatever the user
        // chose, while App.consentStatus keeps the form result.
        if (remoteConfig.getBoolean(StringLookup.decode(-8577397413262988317L))) {
            ConsentInformation instance = ConsentInformation.getInstance(fragment.requireContext());
            instance.setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
        }

        String message = StringLookup.decode(-8577397481982465053L) + consentStatus + userPrefersAdFree;

        // Records an event before starting the premium screen from the fragment's context.
        if (userPrefersAdFree) {
            AppUtils.trackEvent();

            Context context = fragment.requireContext();
            Intent intent = new Intent(context, Premium_Showroom_Activity.class);

            fragment.startActivity(intent);
        }
    }

    @Override
    public void onConsentFormOpened() {}

    @Override
    public void onConsentFormError(String errorDescription) {}
}
