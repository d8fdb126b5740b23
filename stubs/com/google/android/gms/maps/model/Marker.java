// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps, not served here).
// A marker on the stand-in GoogleMap: remove() takes it off the map's record, and showInfoWindow()
// builds the info window through the map's InfoWindowAdapter as the SDK does.
package com.google.android.gms.maps.model;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final MarkerOptions options;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void remove() {
        map.markers.remove(this);
        if (map.infoWindowMarker == this) {
            map.infoWindowMarker = null;
            map.infoWindowView = null;
        }
    }

    public void showInfoWindow() {
        if (!map.markers.contains(this)) return;
        GoogleMap.InfoWindowAdapter adapter = map.infoWindowAdapter;
        View view = null;
        if (adapter != null) {
            view = adapter.getInfoWindow(this);
            if (view == null) view = adapter.getInfoContents(this);
        }
        map.infoWindowMarker = this;
        map.infoWindowView = view;
    }
}
