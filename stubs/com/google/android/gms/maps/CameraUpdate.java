// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps, not served here): a
// move of the camera, worked out against the map's current camera and view size.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, View mapView);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
