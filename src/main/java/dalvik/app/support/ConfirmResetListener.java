/*
 * Dialog button handler that deletes every stored key-value setting, reloads the fragment's
 * settings and then branches on KeyValueStore.isBuilt(). When that is true, it shows one message,
 * clears EventBus sticky events and schedules a ScooterInitTask 300 ms later on the fragment's
 * main handler. Otherwise it shows a different message. The dialog is dismissed in both branches.
 */
package dalvik.app.support;

import android.app.Activity;
import android.content.DialogInterface;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class ConfirmResetListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final ScooterBasicInformationFragment fragment;

    public ConfirmResetListener(ScooterBasicInformationFragment scooterBasicInformationFragment, Activity activity) {
        this.fragment = scooterBasicInformationFragment;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        ScooterBasicInformationFragment scooterBasicInformationFragment = this.fragment;
        Activity activity = this.activity;
        int i = ScooterBasicInformationFragment.zeroValue;
        Intrinsics.checkNotNullParameter(scooterBasicInformationFragment, StringDecoder.decode(-8577526081893241885L));
        KeyValueStore.deleteAll();
        // Read after deleteAll, so the branch reflects the store after the wipe.
        boolean is_connected = KeyValueStore.isBuilt();
        // Runs after the wipe so the fragment shows the cleared values.
        scooterBasicInformationFragment.loadSettings();
        if (is_connected) {
            AppUtils.showMessage(activity, StringDecoder.decode(-8577526111958012957L));
            EventBus eventBus = EventBus.getDefault();
            // Subscribers that register afterwards, such as those set up by the init task, then
            // receive no events that were posted before the reset.
            eventBus.removeAllStickyEvents();
            scooterBasicInformationFragment.mainHandler.postDelayed(new ScooterInitTask(activity), 300L);
        } else {
            AppUtils.showMessage(activity, StringDecoder.decode(-8577526223627162653L));
        }
        dialog.dismiss();
    }
}
