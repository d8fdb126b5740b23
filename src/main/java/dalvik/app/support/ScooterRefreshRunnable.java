package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

// Refreshes the scooter information screen when the given activity is one; made with the scooter
// screen itself (the second constructor), it updates that screen's FAB for the page shown instead.
public final class ScooterRefreshRunnable implements Runnable {
    public final Activity activity;
    /** Set by the second constructor: update the FAB for the current page rather than refresh. */
    private final boolean fabForPage;

    public ScooterRefreshRunnable(Activity activity) {
        this.activity = activity;
        this.fabForPage = false;
    }

    public ScooterRefreshRunnable(ScooterInformationActivity scooterInformationActivity) {
        this.activity = scooterInformationActivity;
        this.fabForPage = true;
    }

    @Override
    public final void run() {
        if (fabForPage) {
            ScooterInformationActivity activity = (ScooterInformationActivity) this.activity;
            ScooterInformationActivity.Companion companion = ScooterInformationActivity.Companion;
            // Stops with an error if the activity is null, before refreshing for the page currently
            // shown.
            Intrinsics.checkNotNull(activity, StringLookup.get(-8577583673109713949L));
            activity.updateFabForPage(activity.currentPage);
            return;
        }
        Activity activity = this.activity;
        int i = ScooterBasicInformationFragment.zeroValue;
        // Any other activity is left untouched, so this does nothing when the screen has changed.
        if (activity instanceof ScooterInformationActivity) {
            TabsPagerAdapter adapter = ((ScooterInformationActivity) activity).pagerAdapter;
            // The pager adapter must exist by the time this runs.
            Intrinsics.checkNotNull(adapter);
            adapter.refresh();
        }
    }
}
