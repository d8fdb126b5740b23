// Stand-in for com.google.android.gms.maps.MapView (play-services-maps, not served here): no map is
// rendered, it is a plain empty frame that layouts can hold.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
