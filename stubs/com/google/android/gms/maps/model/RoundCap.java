// Stand-in for com.google.android.gms.maps.model.RoundCap (play-services-maps, not served here).
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
    public RoundCap() {
    }
}
