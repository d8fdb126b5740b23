/*
 * Loads the AdRequest held at construction into the adView of the ScooterInformationActivity held
 * with it, when the runnable is executed.
 */
package dalvik.app.support;

import app.selrovo.m365tools.ScooterInformationActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

public final class AdRequestRunnable implements Runnable {

    public final ScooterInformationActivity activity;

    public final AdRequest request;

    public AdRequestRunnable(ScooterInformationActivity activity, AdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        ScooterInformationActivity activity = this.activity;
        AdRequest request = this.request;

        // The activity and a decoded string go to ck0 first, before adView is read.
        ck0.OO00O0O0O0000000000O(activity, StringDecoder.decode(-8577566445995889693L));

        // adView is read from the activity only when run executes, so it reflects the view present
        // at that moment rather than at construction.
        BaseAdView adView = activity.adView;
        ck0.O0OOOOOO00OOOOO000O0(adView);
        adView.loadAd(request);
    }
}
