/*
 * When run, asks a ScooterInformationActivity's pager adapter to refresh its data; any other
 * activity is left untouched.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class ScooterInfoRefresher implements Runnable {

    public final Activity activity;

    @Override
    public final void run() {
        Activity activity = this.activity;

        int defaultFlag = ScooterBasicInformationFragment.zeroValue;

        if (activity instanceof ScooterInformationActivity) {
            TabsPagerAdapter pagerAdapter = ((ScooterInformationActivity) activity).pagerAdapter;
            // Throws NullPointerException if the activity has no adapter yet, before any refresh.
            Intrinsics.checkNotNull(pagerAdapter);
            pagerAdapter.refreshData();
        }
    }

    public ScooterInfoRefresher(Activity activity) {
        this.activity = activity;
    }
}
