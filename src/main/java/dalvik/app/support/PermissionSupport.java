package dalvik.app.support;

import android.app.Activity;

import androidx.collection.SimpleArrayMap;
import androidx.core.app.ActivityCompat;

/**
 * Permission helpers of the location-permission flow: the SDK level from which a permission
 * exists (one not listed exists on every level) and whether to show a rationale first.
 */
public final class PermissionSupport {

    public static final SimpleArrayMap<String, Integer> MIN_SDK_VERSIONS = new SimpleArrayMap<>();

    static {
        MIN_SDK_VERSIONS.put("android.permission.ACCESS_BACKGROUND_LOCATION", 29);
        MIN_SDK_VERSIONS.put("android.permission.BLUETOOTH_SCAN", 31);
        MIN_SDK_VERSIONS.put("android.permission.BLUETOOTH_CONNECT", 31);
    }

    private PermissionSupport() {
    }

    /** True when the system advises a rationale for any of the permissions. */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
