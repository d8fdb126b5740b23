// Stand-in for com.google.android.gms.maps.model.PolylineOptions (play-services-maps, not served
// here). Defaults as in the SDK: black, 10 px wide, not geodesic.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int color = 0xff000000;
    private float width = 10.0f;
    private boolean geodesic;
    /**
     * The SDK starts with a butt cap here; this stub leaves the end cap null until endCap is
     * called.
     */
    private Cap endCap;

    public PolylineOptions add(LatLng... points) {
        Collections.addAll(this.points, points);
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolylineOptions endCap(Cap cap) {
        if (cap == null) throw new NullPointerException("endCap must not be null");
        endCap = cap;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public Cap getEndCap() {
        return endCap;
    }
}
