// Stand-in for com.google.android.gms.ads.AdView (play-services-ads, not served here): a banner
// view that stays an empty frame (see BaseAdView). Layouts can hold it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
