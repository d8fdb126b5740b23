/*
 * Once the map has loaded, requests a bitmap snapshot of the activity's map. If the route-draw
 * task has not been cancelled when the snapshot arrives, the callback starts a BitmapSaveTask with
 * the map id, the activity and the bitmap. The activity is fetched from the task's reference each
 * time it is needed.
 */
package dalvik.app.support;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;

import app.selrovo.m365tools.MapsActivity;

import com.google.android.gms.maps.GoogleMap;

public class MapSnapshotCallback implements GoogleMap.OnMapLoadedCallback {
    public final MapsActivity.RouteDrawTask activityRef;
    public final long mapId;

    public MapSnapshotCallback(MapsActivity.RouteDrawTask activityRef, long mapId) {
        this.activityRef = activityRef;
        this.mapId = mapId;
    }

    @Override
    public void onMapLoaded() {
        GoogleMap map = activityRef.activityRef.get().googleMap;
        GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                // Snapshots arrive asynchronously, so cancellation is checked on delivery: the
                // task may have been cancelled after the snapshot was requested.
                if (activityRef.isCancelled()) return;
                Context context = activityRef.activityRef.get();
                long id = mapId;
                new ProgressDialog(context);
                new BitmapSaveTask(id, context, bitmap).execute();
            }
        };
        // Requests a snapshot of the loaded map.
        map.snapshot(callback);
    }
}
