package dalvik.app.support;

import app.selrovo.m365tools.ScooterInformationActivity;

public final class ScooterRefreshRunnable implements Runnable {
    public final ScooterInformationActivity activity;

    public ScooterRefreshRunnable(ScooterInformationActivity scooterInformationActivity) {
        this.activity = scooterInformationActivity;
    }

    @Override
    public final void run() {
        ScooterInformationActivity activity = this.activity;
        ScooterInformationActivity.Companion companion = ScooterInformationActivity.Companion;
        // Stops with an error if the activity is null, before refreshing for the page currently
        // shown.
        Preconditions3.checkNotNull(activity, StringLookup.get(-8577583673109713949L));
        activity.updateFabForPage(activity.currentPage);
    }
}
