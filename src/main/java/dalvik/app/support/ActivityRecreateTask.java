/*
 * Runnable that recreates the held FragmentActivity when it runs, so a restart can be posted to a
 * handler and done later.
 */
package dalvik.app.support;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class ActivityRecreateTask implements Runnable {
    public final FragmentActivity activity;

    public ActivityRecreateTask(FragmentActivity host) {
        this.activity = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = this.activity;
        int i = ScooterBasicInformationFragment.zeroValue;
        activity.recreate();
    }
}
