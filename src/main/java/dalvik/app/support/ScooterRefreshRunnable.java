package dalvik.app.support;

import android.app.Activity;

import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

// Refreshes the scooter information screen when the given activity is one
public final class ScooterRefreshRunnable implements Runnable {
    public final Activity activity;

    public ScooterRefreshRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        int i = ScooterBasicInformationFragment.zeroValue;
        // Any other activity is left untouched, so this does nothing when the screen has changed.
        if (activity instanceof ScooterInformationActivity) {
            hmac adapter = ((ScooterInformationActivity) activity).pagerAdapter;
            // The pager adapter must exist by the time this runs.
            Preconditions3.checkNotNull(adapter);
            adapter.refresh();
        }
    }
}
