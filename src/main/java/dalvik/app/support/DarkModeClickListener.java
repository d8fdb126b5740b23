/*
 * Handles a pick from the theme list. If ads are not removed, it opens the premium screen and
 * leaves the theme alone. Otherwise it stores the picked theme style globally and in
 * KeyValueStore. Styles of 20 or more also switch the app to dark mode, and then the activity is
 * recreated after a delay. The dialog is dismissed in every case.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

// Handles a click on an item of the theme list: applies the chosen theme,
// or opens the premium screen when it is not unlocked.

public final class DarkModeClickListener implements OnItemClickListener {
    public final FragmentActivity activity;
    public final ScooterBasicInformationFragment fragment;
    public final AlertDialog dialog;

    public DarkModeClickListener(FragmentActivity activity, ScooterBasicInformationFragment fragment, AlertDialog dialog) {
        this.activity = activity;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(View view, int i) {
        FragmentActivity activity = this.activity;
        ScooterBasicInformationFragment fragment = this.fragment;
        AlertDialog dialog = this.dialog;
        int i2 = ScooterBasicInformationFragment.zeroValue;
        // Both calls throw if fragment or dialog is null, before any theme state is touched.
        Intrinsics.checkNotNullParameter(fragment, StringLookup.lookup(-8577525046806123549L));
        Intrinsics.checkNotNullParameter(dialog, StringLookup.lookup(-8577525076870894621L));
        boolean z = false;
        if (!ScooterInformationActivity.adsRemoved) {
            activity.startActivity(new Intent(activity, Premium_Showroom_Activity.class));
        } else {
            App.Companion companion = App.companion;
            App.themeStyle = ScooterInformationActivity.menuItems.get(i).themeStyle;
            KeyValueStore.put(StringLookup.lookup(-8577441063015617565L), App.themeStyle);
            // A style of 20 or more counts as a dark theme: 22 turns dark mode on, while 5 leaves
            // the switch and the stored dark flag as they were.
            if (ScooterInformationActivity.menuItems.get(i).themeStyle >= 20) {
                z = true;
            }
            if (z) {
                // The fragment's switch must already be bound, or the null check throws.
                SwitchCompat switchCompat = fragment.switch_dark_mode;
                Intrinsics.checkNotNull(switchCompat);
                switchCompat.setChecked(true);
                KeyValueStore.put(Flags.darkModeKey(), z);
                companion.setDarkMode(z);
                // This cast requires the host activity to be a ScooterInformationActivity, or it
                // throws ClassCastException.
                ScooterInformationActivity scooterInformationActivity = (ScooterInformationActivity) activity;
                Intrinsics.checkNotNull(scooterInformationActivity);
                // Mode 2 is AppCompatDelegate.MODE_NIGHT_YES, which forces night resources for
                // this activity.
                scooterInformationActivity.getDelegate().setLocalNightMode(2);
                StringLookup.lookup(-8577525132705469469L);
                int style1 = ScooterInformationActivity.menuItems.get(i).themeStyle;
                int style2 = ScooterInformationActivity.menuItems.get(i).themeStyle;
            }
            // Recreation runs for every unlocked pick, dark or not, 500 ms later on the fragment's
            // main handler, so the new theme is applied.
            fragment.mainHandler.postDelayed(new RecreateActivityRunnable(activity), 500);
        }
        // Runs in both branches, so the list closes whether or not the theme changed.
        dialog.dismiss();
    }
}
