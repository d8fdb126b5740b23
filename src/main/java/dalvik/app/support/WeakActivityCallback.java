/*
 * Pending permission request for MainActivity, held through a weak reference so it does not keep a
 * destroyed activity alive. release requests the location permissions with request code 0, and
 * cancel shows a short toast from a string resource. Both return without effect once the activity
 * has been collected.
 */
package dalvik.app.support;

import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.selrovo.m365tools.MainActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class WeakActivityCallback implements PendingRequest {

    public final WeakReference<MainActivity> activityRef;

    public WeakActivityCallback(MainActivity targetActivity) {
        Intrinsics.checkNotNullParameter(targetActivity, "target");
        this.activityRef = new WeakReference<>(targetActivity);
    }

    @Override
    public void release() {
        MainActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        ActivityCompat.requestPermissions(activity, PermissionsKt.LOCATION_PERMISSIONS, 0);
    }

    @Override
    public void cancel() {
        MainActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        Toast.makeText(activity, 2131889273, 0).show();
    }
}
