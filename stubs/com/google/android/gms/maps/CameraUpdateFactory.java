// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps, not served
// here). newLatLngBounds fits the box into the map view on the Web Mercator projection, where the
// world is 256 dp wide at zoom 0, with bearing and tilt 0, as the SDK does.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Unlike the SDK, whose factory methods throw until the maps library has been initialized, these
 * build updates at any time and check only the null argument.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        if (cameraPosition == null) throw new NullPointerException("cameraPosition must not be null");
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, View mapView) {
                return cameraPosition;
            }
        });
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        if (bounds == null) throw new NullPointerException("bounds must not be null");
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, View mapView) {
                if (mapView == null || mapView.getWidth() == 0 || mapView.getHeight() == 0) {
                    throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size"
                            + " can't be 0. Most likely, layout has not yet occured for the map view.");
                }
                double west = (bounds.southwest.longitude + 180.0) / 360.0;
                double east = (bounds.northeast.longitude + 180.0) / 360.0;
                if (east < west) east += 1.0; // the box crosses the antimeridian
                double north = mercatorY(bounds.northeast.latitude);
                double south = mercatorY(bounds.southwest.latitude);
                double x = (west + east) / 2.0;
                double y = (north + south) / 2.0;
                LatLng target = new LatLng(
                        Math.toDegrees(2.0 * Math.atan(Math.exp((0.5 - y) * 2.0 * Math.PI)) - Math.PI / 2.0),
                        x * 360.0 - 180.0);
                float density = mapView.getResources().getDisplayMetrics().density;
                double widthDp = Math.max(1, mapView.getWidth() - 2 * padding) / density;
                double heightDp = Math.max(1, mapView.getHeight() - 2 * padding) / density;
                double zoom = Math.min(log2(widthDp / (256.0 * (east - west))),
                        log2(heightDp / (256.0 * (south - north))));
                return new CameraPosition(target, (float) zoom, 0.0f, 0.0f);
            }
        });
    }

    // 0 at the north edge of the Mercator square, 1 at the south edge.
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }
}
