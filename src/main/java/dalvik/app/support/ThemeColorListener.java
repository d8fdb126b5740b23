/*
 * Applies a color chosen in the picker to the current screen. It shows a toast with the color in
 * hex and, on API 21 or later, tints the navigation and status bars. It then builds a resource
 * name from a prefix plus the color's hex digits and sets that as the activity theme.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;
import com.flask.colorpicker.OnColorChangedListener;

public final class ThemeColorListener implements OnColorChangedListener {
    public final FragmentActivity host;
    public final ScooterBasicInformationFragment fragment;

    public ThemeColorListener(FragmentActivity host, ScooterBasicInformationFragment fragment) {
        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public final void onColorChanged(int color) {
        FragmentActivity activityHost = this.host;
        Fragment fragment = this.fragment;
        int zeroValue = ScooterBasicInformationFragment.zeroValue;
        Intrinsics.checkNotNullParameter(fragment, StringPool.lookup(-8577524333841552413L));
        // The raw duration 0 equals Toast.LENGTH_SHORT.
        Toast.makeText(activityHost, Intrinsics.stringPlus(StringPool.lookup(-8577524363906323485L), Integer.toHexString(color)), 0).show();
        // Window bar colors exist only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            fragment.requireActivity().getWindow().setNavigationBarColor(color);
            fragment.requireActivity().getWindow().setStatusBarColor(color);
        }
        String hexString = Integer.toHexString(color);
        Intrinsics.checkNotNullExpressionValue(hexString, StringPool.lookup(-8577524458395603997L));
        // toHexString drops leading zeros, so removing two characters strips the alpha digits only
        // when alpha is at least 16. Example: opaque red gives ffff0000, then ff0000.
        String substring = hexString.substring(2);
        Intrinsics.checkNotNullExpressionValue(substring, StringPool.lookup(-8577524574359720989L));
        // getIdentifier returns 0 when no resource with that name and type exists, and setTheme
        // then receives 0.
        fragment.requireActivity().setTheme(fragment.requireActivity().getResources().getIdentifier(Intrinsics.stringPlus(StringPool.lookup(-8577524784813118493L), substring), StringPool.lookup(-8577524797698020381L), fragment.requireActivity().getPackageName()));
    }
}
