/*
 * A fragment that turns Android permission results into PermissionState values for the callers
 * waiting in pendingRequests, keyed by permission name. Only request code 42 is handled: it first
 * collects a rationale flag for every permission, then removes each permission's pending entry,
 * emits one PermissionState to it and completes it.
 */
package dalvik.app.support;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class PermissionRequestFragment extends Fragment {
    public Map<String, Converter<PermissionState>> pendingRequests = new HashMap<>();

    @Override
    public void OOOO00OOO00O000O0OOO(Bundle savedInstanceState) {
        super.OOOO00OOO00O000O0OOO(savedInstanceState);
        this.O000OOOOOOO000OOOO0O(true);
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 42:
                // Rationale flags are gathered before any request is completed, and with no host
                // attached each flag stays false.
                boolean[] rationale = new boolean[permissions.length];

                int index;
                for (index = 0; index < rationale.length; ++index) {
                    HostCallback host = super.O00O0O000O0000OO0OOO;
                    boolean shouldShow = false;

                    if (host != null)
                        shouldShow = host.shouldShowRationale(permissions[index]);

                    rationale[index] = shouldShow;
                }

                for (index = 0; index < permissions.length; ++index) {
                    String permission = permissions[index];
                    Converter<PermissionState> request = this.pendingRequests.get(permissions[index]);
                    // A permission with no pending entry ends handling at once, so later
                    // permissions in the same result are not delivered either.
                    if (request == null) {
                        String tag = ReflectionHelper.TAG;
                        return;
                    }
                    this.pendingRequests.remove(permissions[index]);

                    boolean granted = false;
                    // Any code other than PERMISSION_GRANTED, such as PERMISSION_DENIED, counts as
                    // not granted.
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED)
                        granted = true;


                    request.onNext(new PermissionState(permissions[index], granted, rationale[index]));
                    request.onComplete();
                }
                break;
        }
    }
}
