/*
 * Runnable that refreshes the tab pager of a ScooterInformationActivity and ignores any other
 * Activity. A null pagerAdapter makes checkNotNull throw instead of refreshing.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class ScooterInfoUpdater implements Runnable {
    public final Activity activity;

    public ScooterInfoUpdater(Activity activity) {
        // The activity is held for as long as this Runnable is kept.
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        int zeroValue = ScooterBasicInformationFragment.zeroValue;
        if (activity instanceof ScooterInformationActivity) {
            TabsPagerAdapter pagerAdapter = ((ScooterInformationActivity) activity).pagerAdapter;
            Intrinsics.checkNotNull(pagerAdapter);
            pagerAdapter.refresh();
        }
    }
}
