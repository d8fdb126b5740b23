// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps, not served here). No map
// is drawn: the map records what the app puts on it (markers, lines, camera, style, listeners) in
// the public fields below, which are the stand-in's own and not Maps API. Callbacks come on the main
// thread; a snapshot is the map view drawn into a bitmap of its size.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    static final float MIN_ZOOM = 2.0f;
    static final float MAX_ZOOM = 21.0f;

    public final List<Marker> markers = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public String mapStyleJson;
    public boolean myLocationEnabled;
    public InfoWindowAdapter infoWindowAdapter;
    public OnMapClickListener onMapClickListener;
    public Marker infoWindowMarker;
    public View infoWindowView;

    private final SupportMapFragment host;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0.0f, 0.0f);

    GoogleMap(SupportMapFragment host) {
        this.host = host;
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        infoWindowMarker = null;
        infoWindowView = null;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.move.apply(camera, host.getView());
        // Only zoom is limited here; the SDK also limits tilt by zoom level, so a steep tilt at a
        // low zoom comes back smaller there but is kept as given in this stub.
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
    }

    /** Returns whether the style parsed; a null style goes back to the default look. */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style == null) {
            mapStyleJson = null;
            return true;
        }
        try {
            new JSONArray(style.getJson());
        } catch (JSONException e) {
            return false;
        }
        mapStyleJson = style.getJson();
        return true;
    }

    public void setMyLocationEnabled(boolean enabled) {
        Context context = host.requireContext();
        if (enabled && context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(),
                Process.myUid()) != PackageManager.PERMISSION_GRANTED
                && context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(),
                Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** Nothing is rendered, so the map counts as loaded once the main thread next runs. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapLoaded();
            }
        });
    }

    public void snapshot(SnapshotReadyCallback callback) {
        snapshot(callback, null);
    }

    public void snapshot(final SnapshotReadyCallback callback, final Bitmap bitmap) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                View view = host.getView();
                int width = Math.max(1, view == null ? 0 : view.getWidth());
                int height = Math.max(1, view == null ? 0 : view.getHeight());
                Bitmap out = bitmap != null && bitmap.isMutable() && bitmap.getWidth() == width
                        && bitmap.getHeight() == height ? bitmap
                        : Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                if (view != null) view.draw(new Canvas(out));
                callback.onSnapshotReady(out);
            }
        });
    }
}
