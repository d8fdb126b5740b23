/*
 * Runnable that refreshes the tabs pager adapter when the stored activity is a
 * ScooterInformationActivity, and does nothing for any other activity.
 */
package dalvik.app.support;

import android.app.Activity;

import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class ScooterInitRunnable implements Runnable {
    public final Activity activity;

    @Override
    public final void run() {
        Activity activity = this.activity;
        int companion = ScooterBasicInformationFragment.zeroValue;
        // The instanceof check also turns a null activity into a no-op.
        if (activity instanceof ScooterInformationActivity) {
            TabsPagerAdapter scooterPagerAdapter = ((ScooterInformationActivity)activity).pagerAdapter;
            scooterPagerAdapter.refresh();
        }
    }

    public ScooterInitRunnable(Activity activity) {
        this.activity = activity;
    }
}
