package dalvik.app.support;

import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class ActivityRefreshRunnable implements Runnable {
    public final ScooterBasicActivity $context;

    public ActivityRefreshRunnable(ScooterBasicActivity $context) {
        this.$context = $context;
    }

    @Override
    public final void run() {
        ScooterBasicActivity context = this.$context;
        int stable = ScooterBasicInformationFragment.stable;
        if (context instanceof ScooterInformationActivity) {
            ScooterPagerAdapter pagerAdapter = ((ScooterInformationActivity) context).pagerAdapter;
            Preconditions3.checkNotNull(pagerAdapter);
            pagerAdapter.refresh();
        }
    }
}
