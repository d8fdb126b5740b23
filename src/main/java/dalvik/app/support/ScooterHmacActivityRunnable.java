/*
 * Refreshes the pager adapter of a scooter information screen. It does nothing when the given
 * activity is another Activity type.
 */
package dalvik.app.support;

import android.app.Activity;

import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScooterHmacActivityRunnable implements Runnable {

    public final Activity activity;

    public ScooterHmacActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        int zeroValue = ScooterBasicInformationFragment.zeroValue;
        // The instanceof check lets callers pass any Activity. A ScooterInformationActivity with a
        // null adapter fails the Kotlin null check instead of refreshing.
        if (activity instanceof ScooterInformationActivity) {
            ScooterInformationActivity scooterInformationActivity = (ScooterInformationActivity) activity;
            TabsPagerAdapter hmacInstance = scooterInformationActivity.pagerAdapter;
            Intrinsics.checkNotNull(hmacInstance);
            hmacInstance.refresh();
        }
    }
}
