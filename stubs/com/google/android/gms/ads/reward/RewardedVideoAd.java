// Stand-in for com.google.android.gms.ads.reward.RewardedVideoAd (play-services-ads, not served
// here). MobileAds.getRewardedVideoAdInstance gives the working stand-in.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void loadAd(String adUnitId, AdRequest request);

    void show();

    boolean isLoaded();

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void pause(Context context);

    void resume(Context context);

    void destroy(Context context);
}
