package dalvik.app.support;

import android.os.Build;

import app.selrovo.m365tools.MainActivity;
import app.selrovo.m365tools.R;

import java.util.Arrays;

public final class PermissionsKt {

    public static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    public static final void requestLocationPermission(MainActivity mainActivity) {
        String[] permissions = LOCATION_PERMISSIONS;

        ck0.OO00O0O0O0000000000O(mainActivity, "<this>");

        // The loop works on a copy, so LOCATION_PERMISSIONS is never changed here.
        String[] requested = Arrays.copyOf(permissions, permissions.length);
        BuildCompatHelper<String, Integer> minSdkVersions = PermissionSupport.MIN_SDK_VERSIONS;
        int length = requested.length;
        int i = 0;
        boolean granted;

        // Every permission that applies to the running SDK level must already be granted.
        while (true) {
            // Reset on each pass, so running past the last permission leaves granted true.
            granted = true;
            if (i >= length) {
                break;
            }
            String permission = requested[i];
            // A permission with no minimum SDK entry always applies.
            Integer minSdk = PermissionSupport.MIN_SDK_VERSIONS.getOrDefault(permission, null);
            boolean applies = minSdk == null || Build.VERSION.SDK_INT >= minSdk.intValue();
            if (applies) {
                try {
                    if (OO0OOOOOOOO00000O0O0.O0O000OOOO0000OOOO0O(mainActivity, permission) != 0) {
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

        // The scan starts only when every applicable permission is already granted.
        if (granted) {
            mainActivity.startScan();
        } else if (PermissionSupport.shouldShowRationale(mainActivity, Arrays.copyOf(permissions, permissions.length))) {
            WeakActivityCallback weakActivityCallback = new WeakActivityCallback(mainActivity);
            ck0.OO00O0O0O0000000000O(weakActivityCallback, StringDecoder.decode(-8577532580178760733L));

            DownloadDialog.Builder builder = new DownloadDialog.Builder(mainActivity);
            builder.setMessage(R.string.scooter_app_desc);
            builder.setPositiveButton(2131886154, new DialogConfirmListener(weakActivityCallback));
            builder.setNegativeButton(2131886157, new DialogCancelListener2(weakActivityCallback));
            builder.show();
        } else {
            PermissionRequester.requestPermissions(mainActivity, permissions, 0);
        }
    }
}
