// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads, not served here).
// Its rewarded video ad fetches nothing: a load completes on the main thread, and show() plays no
// video but runs the SDK's callbacks in order (opened, started, completed, reward of 1, closed).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new LocalRewardedVideoAd();
    }

    private static final class LocalRewardedVideoAd implements RewardedVideoAd {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private RewardedVideoAdListener listener;
        private boolean loading;
        private boolean loaded;

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            // The unit id and request are ignored and a load never fails, so
            // onRewardedVideoAdFailedToLoad is never called, unlike the SDK.
            if (loading || loaded) return;
            loading = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loading = false;
                    loaded = true;
                    if (listener != null) listener.onRewardedVideoAdLoaded();
                }
            });
        }

        @Override
        public void show() {
            if (!loaded) return;
            loaded = false;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    RewardedVideoAdListener l = listener;
                    if (l == null) return;
                    l.onRewardedVideoAdOpened();
                    l.onRewardedVideoStarted();
                    l.onRewardedVideoCompleted();
                    // Type and amount are fixed here, while the SDK takes them from the reward set
                    // up for the ad unit.
                    l.onRewarded(new RewardItem() {
                        @Override
                        public String getType() {
                            return "reward";
                        }

                        @Override
                        public int getAmount() {
                            return 1;
                        }
                    });
                    l.onRewardedVideoAdClosed();
                }
            });
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        // No video plays, so there is nothing to pause or resume.
        @Override
        public void pause(Context context) {
        }

        @Override
        public void resume(Context context) {
        }

        @Override
        public void destroy(Context context) {
            handler.removeCallbacksAndMessages(null);
            listener = null;
            loading = false;
            loaded = false;
        }
    }
}
