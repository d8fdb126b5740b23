/*
 * Decides how to proceed when the main activity needs fine location access. It walks the requested
 * permissions, skipping any whose minimum SDK from PermissionSupport.MIN_SDK_VERSIONS is above the
 * running level, and stops at the first applicable one not granted. If none is missing the scan
 * starts; otherwise either a rationale dialog or the system permission request is shown.
 */
package dalvik.app.support;

import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.SimpleArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.selrovo.m365tools.MainActivity;
import app.selrovo.m365tools.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsKt {

    /**
     * Only fine location is requested.
     */
    public static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    public static final void requestLocationPermission(MainActivity mainActivity) {
        String[] permissions = LOCATION_PERMISSIONS;

        Intrinsics.checkNotNullParameter(mainActivity, "<this>");

        String[] requested = Arrays.copyOf(permissions, permissions.length);
        SimpleArrayMap<String, Integer> minSdkVersions = PermissionSupport.MIN_SDK_VERSIONS;
        int length = requested.length;
        int i = 0;
        boolean granted;

        // Every permission that applies to the running SDK level must already be granted.
        while (true) {
            // granted is reset to true on each pass, so reaching the end of the array, including
            // an empty one, leaves it true.
            granted = true;
            if (i >= length) {
                break;
            }
            String permission = requested[i];
            Integer minSdk = PermissionSupport.MIN_SDK_VERSIONS.getOrDefault(permission, null);
            // A permission with no map entry always applies; one mapped to 31 is skipped on SDK 30
            // and counts as satisfied.
            boolean applies = minSdk == null || Build.VERSION.SDK_INT >= minSdk.intValue();
            if (applies) {
                // checkSelfPermission returns 0 for granted; any other value, or a
                // RuntimeException from the check, counts as missing and ends the loop.
                try {
                    if (ContextCompat.checkSelfPermission(mainActivity, permission) != 0) {
                        granted = false;
                    }
                } catch (RuntimeException unused) {
                    granted = false;
                }
                if (!granted) {
                    break;
                }
            }
            i++;
        }

        if (granted) {
            mainActivity.startScan();
        } else if (PermissionSupport.shouldShowRationale(mainActivity, Arrays.copyOf(permissions, permissions.length))) {
            // A rationale dialog is shown when PermissionSupport says one is due; the activity is
            // wrapped in WeakActivityCallback and both buttons receive that wrapper through their
            // listeners.
            WeakActivityCallback weakActivityCallback = new WeakActivityCallback(mainActivity);
            Intrinsics.checkNotNullParameter(weakActivityCallback, StringDecoder.decode(-8577532580178760733L));

            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setMessage(R.string.scooter_app_desc);
            builder.setPositiveButton(2131886154, new DialogConfirmListener(weakActivityCallback));
            builder.setNegativeButton(2131886157, new DialogCancelListener2(weakActivityCallback));
            builder.show();
        } else {
            // Without a rationale the system prompt is requested directly with request code 0.
            ActivityCompat.requestPermissions(mainActivity, permissions, 0);
        }
    }
}
