package dalvik.app.support;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import app.selrovo.m365tools.MapsActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.zzr;

/**
 * After the map loads, takes a snapshot and saves it in the background under mapId.
 */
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
                // A cancelled task drops the snapshot, so nothing is saved after cancellation.
                if (activityRef.isCancelled()) return;
                Context context = activityRef.activityRef.get();
                long id = mapId;
                new ProgressDialog(context);
                new BitmapSaveTask(id, context, bitmap).execute();
            }
        };
        // Requests a snapshot of the loaded map through the map delegate.
        try {
            map.OO00000OOOOOOOO0000O.OOO00OO0O00OOO000OOO(new zzr(callback), null);
        } catch (RemoteException e) {
            // Wrapped as unchecked because onMapLoaded cannot throw checked exceptions.
            throw new RuntimeRemoteException(e);
        }
    }
}
