/*
 * Holds one activity and calls recreate on it when run, so the activity is torn down and rebuilt
 * through its normal lifecycle at whatever later moment the runnable is executed.
 */
package dalvik.app.support;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class RecreateActivityRunnable implements Runnable {

    public final FragmentActivity activity;

    public RecreateActivityRunnable(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity scooterBasicActivity = this.activity;
        int i = ScooterBasicInformationFragment.zeroValue;
        scooterBasicActivity.recreate();
    }
}
