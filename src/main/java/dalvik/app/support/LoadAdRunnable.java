/*
 * Runnable that loads the stored AdRequest into the activity's adView when run.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import app.selrovo.m365tools.ScooterInformationActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

public final class LoadAdRunnable implements Runnable {

    public final ScooterInformationActivity activity;
    public final AdRequest request;

    public LoadAdRunnable(final ScooterInformationActivity activity, final AdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        ScooterInformationActivity scooterActivity = this.activity;
        AdRequest adRequest = this.request;
        // Both checks throw before any load: a null activity fails the parameter check, and a null
        // adView fails checkNotNull. The activity must therefore set adView before this runs.
        Intrinsics.checkNotNullParameter(scooterActivity, StringLookup.lookup(-8577566476060660765L));
        BaseAdView baseAdView = scooterActivity.adView;
        Intrinsics.checkNotNull(baseAdView);
        baseAdView.loadAd(adRequest);
    }
}
