/*
 * Answers the location checks that RxAndroidBle asks for. The permission check passes as soon as
 * any listed permission is granted to this process. The provider check passes when the skip flag
 * is set or the SDK is below 23. Otherwise it reads the secure location_mode setting, and if that
 * setting is missing it falls back to whether the network or GPS provider is on.
 */
package dalvik.app.support;

import android.os.Process;
import android.provider.Settings;

import java.util.Objects;

import com.polidea.rxandroidble2.internal.RxBleLog;
import com.polidea.rxandroidble2.internal.util.LocationServicesStatus;

public class LocationPermissionCheck implements LocationServicesStatus {
    public final boolean skipLocation;
    public final LocationServicesHolder context;
    public final PermissionsHolder permissions;
    public final int sdkVersion;

    public LocationPermissionCheck(LocationServicesHolder locationServices, PermissionsHolder permissionsHolder, int sdkVersion, boolean skipLocation) {
        this.context = locationServices;
        this.permissions = permissionsHolder;
        this.sdkVersion = sdkVersion;
        this.skipLocation = skipLocation;
    }

    @Override
    public boolean isLocationPermissionOk() {
        PermissionsHolder holder = this.permissions;
        for (String permission : holder.permissions) {
            if (permission == null) {
                // Only entries before the first granted permission are checked, so a null placed
                // after a granted permission is never reached.
                throw new IllegalArgumentException("permission is null");
            }
            // 0 is PackageManager.PERMISSION_GRANTED; for example, with fine and coarse listed and
            // only coarse granted, the loop returns true on its second pass.
            if (holder.context.checkPermission(permission, Process.myPid(), Process.myUid()) == 0) {
                return true;
            }
        }
        // With no permissions required the check passes.
        return holder.permissions.length == 0;
    }

    @Override
    public boolean isLocationProviderOk() {
        boolean enabled = true;
        // Below API 23 the location_mode check is never attempted.
        if (this.skipLocation || this.sdkVersion < 23) {
            return true;
        }
        LocationServicesHolder state = this.context;
        Objects.requireNonNull(state);
        try {
            // A mode of 0 is LOCATION_MODE_OFF; any other mode counts as enabled.
            if (Settings.Secure.getInt(state.resolver, "location_mode") == 0) {
                enabled = false;
            }
            return enabled;
        } catch (Settings.SettingNotFoundException e) {
            RxBleLog.w(e, "Could not use LOCATION_MODE check. Falling back to legacy method.");
            // Fails only when both providers are off; either one being on is enough.
            if (!state.locationManager.isProviderEnabled("network") && !state.locationManager.isProviderEnabled("gps")) {
                enabled = false;
            }
            return enabled;
        }
    }
}
