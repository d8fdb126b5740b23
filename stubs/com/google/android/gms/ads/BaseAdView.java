// Stand-in for com.google.android.gms.ads.BaseAdView (play-services-ads, not served here).
// A plain empty FrameLayout: no ad is fetched. loadAd checks the size and unit id as the SDK does,
// then reports a loaded (empty) ad to the listener on the main thread, later while paused.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean paused;
    private boolean loadPending;

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize size) {
        if (adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        adSize = size;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String unitId) {
        if (adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        adUnitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        // The request is ignored and every load succeeds, so onAdFailedToLoad is never called
        // here, unlike the SDK, which reports failures such as no fill through it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadPending = true;
                deliverLoad();
            }
        });
    }

    private void deliverLoad() {
        if (paused || !loadPending) return;
        loadPending = false;
        if (adListener != null) adListener.onAdLoaded();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        deliverLoad();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        loadPending = false;
        adListener = null;
    }
}
