/*
 * Dialog click listener that applies the currently selected theme, then repaints with its
 * colorPrimaryDark: the given view's background and, from API 21 on, the host window's navigation
 * and status bars. The same steps run whichever dialog button is clicked.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import com.google.android.material.R;

public final class ThemeColorDialogListener implements DialogInterface.OnClickListener {
    public final ScooterBasicActivity activity;
    public final View view;
    public final ScooterBasicInformationFragment fragment;

    public ThemeColorDialogListener(ScooterBasicActivity scooterBasicActivity, View view, ScooterBasicInformationFragment fragment) {
        this.activity = scooterBasicActivity;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ScooterBasicActivity context = this.activity;
        View targetView = this.view;
        Fragment hostFragment = this.fragment;
        int stable = ScooterBasicInformationFragment.stable;
        // The fragment is null-checked before any change, so a missing fragment throws before the
        // theme is applied.
        Intrinsics.checkNotNullParameter(hostFragment, StringDecoder.decode(-8577524905072202781L));
        // The theme is applied first, so colorPrimaryDark is resolved only after the change.
        ThemeManager.apply(ThemePreferences.selected());
        int color = App.Companion.resolveColor(context, R.attr.colorPrimaryDark);
        targetView.setBackgroundColor(color);
        // Window bar colors can only be set from API 21, so older devices get only the view
        // background.
        if (Build.VERSION.SDK_INT >= 21) {
            hostFragment.OOOOO0O000O000O000O0().getWindow().setNavigationBarColor(color);
            hostFragment.OOOOO0O000O000O000O0().getWindow().setStatusBarColor(color);
        }
    }
}
