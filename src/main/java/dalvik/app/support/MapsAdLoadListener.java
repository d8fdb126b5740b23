/*
 * Switches the maps screen between its ad view and its details view as ads load or fail. After a
 * failure, while the activity is resumed, it posts a reload of the same request on the activity's
 * handler. The delay comes from Firebase Remote Config, with one key for error code 3 and another
 * for every other code.
 */
package dalvik.app.support;

import android.view.View;

import app.selrovo.m365tools.MapsActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class MapsAdLoadListener extends AdListener {
    public final MapsActivity activity;
    public final AdRequest adRequest;

    @Override
    public void onAdLoaded() {
        String adSizeName = this.activity.adView.getAdSize().toString();
        // A loaded ad takes the place of the details view.
        this.activity.adView.setVisibility(View.VISIBLE);
        this.activity.detailsView.setVisibility(View.GONE);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int error) {
        // A failed load shows the details view again and hides the ad view.
        this.activity.detailsView.setVisibility(View.VISIBLE);
        this.activity.adView.setVisibility(View.GONE);
        // Retry loading the ad after a remotely configured delay
        if (this.activity.isResumed) {
            // Code 3 is AdRequest's no-fill error and gets its own configured delay.
            if (error != 3) {
                this.activity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MapsAdLoadListener.this.activity.adView.loadAd(MapsAdLoadListener.this.adRequest);
                    }
                }, FirebaseRemoteConfig.getInstance().getLong(StringLookup.get(-8577402107662242845L)));
            } else {
                this.activity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MapsAdLoadListener.this.activity.adView.loadAd(MapsAdLoadListener.this.adRequest);
                    }
                }, FirebaseRemoteConfig.getInstance().getLong(StringLookup.get(-8577402017467929629L)));
            }
        }
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    public MapsAdLoadListener(MapsActivity activity, AdRequest adRequest) {
        super();
        this.activity = activity;
        this.adRequest = adRequest;
    }
}
