/*
 * Runnable that refreshes the tabs of the given activity. It casts the activity to
 * ScooterInformationActivity and calls refresh on that activity's pagerAdapter.
 */
package dalvik.app.support;

import android.app.Activity;

import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScooterInitTask implements Runnable {
    public final Activity activity;

    public ScooterInitTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        int i = ScooterBasicInformationFragment.zeroValue;
        // Throws ClassCastException unless the activity is a ScooterInformationActivity. A null
        // activity or a null pagerAdapter fails the checks below.
        ScooterInformationActivity informationActivity = (ScooterInformationActivity) activity;
        Intrinsics.checkNotNull(informationActivity);
        TabsPagerAdapter adapter = informationActivity.pagerAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.refresh();
    }
}
