/*
 * Runnable that makes the tab pager adapter of a ScooterInformationActivity rebuild its pages; for
 * any other activity type, run does nothing.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class ActivityRefreshRunnable implements Runnable {
    public final FragmentActivity $context;

    public ActivityRefreshRunnable(FragmentActivity $context) {
        this.$context = $context;
    }

    @Override
    public final void run() {
        FragmentActivity context = this.$context;
        int stable = ScooterBasicInformationFragment.zeroValue;
        if (context instanceof ScooterInformationActivity) {
            TabsPagerAdapter pagerAdapter = ((ScooterInformationActivity) context).pagerAdapter;
            // checkNotNull throws if the activity's pagerAdapter has not been assigned yet, so
            // this must run only after the adapter exists.
            Intrinsics.checkNotNull(pagerAdapter);
            pagerAdapter.refresh();
        }
    }
}
