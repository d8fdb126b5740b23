// Stand-in for Google Play services' LocationServices (play-services-location): the served library's fused
// location provider runs inside the Play services app, which is not present here, so it delivers no fixes.
// This one hands out a client that takes its fixes from Android's own LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
