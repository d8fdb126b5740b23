/*
 * Runnable tied to one activity and one compound button: it refreshes the tab pages when the
 * activity is a ScooterInformationActivity, then removes pending runs of itself from the button.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.widget.CompoundButton;

import app.selrovo.m365tools.ScooterInformationActivity;

public final class ButtonUpdateRunnable implements Runnable {
    public final Activity $activity;
    public final CompoundButton $view;

    public ButtonUpdateRunnable(Activity activity, CompoundButton view) {
        this.$activity = activity;
        this.$view = view;
    }

    @Override
    public void run() {
        Activity activity = this.$activity;
        if (activity instanceof ScooterInformationActivity) {
            TabsPagerAdapter pagerAdapter = ((ScooterInformationActivity) activity).pagerAdapter;
            Intrinsics.checkNotNull(pagerAdapter);
            pagerAdapter.refresh();
        }
        // The removal happens for every activity type, not only the scooter activity, and it
        // clears only queued runs of this same instance.
        this.$view.removeCallbacks(this);
    }
}
