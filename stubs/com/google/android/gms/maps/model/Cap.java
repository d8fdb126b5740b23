// Stand-in for com.google.android.gms.maps.model.Cap (play-services-maps, not served here).
package com.google.android.gms.maps.model;

public class Cap {
    Cap() {
    }
}
