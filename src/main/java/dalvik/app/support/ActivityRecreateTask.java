package dalvik.app.support;

import android.app.Activity;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

/**
 * Recreates the held activity when run. This lets the recreate be posted to a handler instead of
 * done at once.
 */
public final class ActivityRecreateTask implements Runnable {
    public final ActivityHost activity;

    public ActivityRecreateTask(ActivityHost host) {
        this.activity = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = this.activity;
        int i = ScooterBasicInformationFragment.zeroValue;
        activity.recreate();
    }
}
