/*
 * Handles a dialog button in ScooterInformationActivity, whichever button index is passed. It
 * shows a message, calls ScooterManager.disconnect and then finishes the activity, in that order.
 */
package dalvik.app.support;

import android.app.Activity;
import android.content.DialogInterface;

import app.selrovo.m365tools.ScooterInformationActivity;

/**
 * Dialog click listener that shows a message, disconnects and finishes the activity.
 */
public final class FinishActivityClickListener implements DialogInterface.OnClickListener {

    public final ScooterInformationActivity activity;

    public FinishActivityClickListener(ScooterInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        Activity activity = this.activity;
        ScooterInformationActivity.Companion companion = ScooterInformationActivity.companion;
        AppUtils.showMessage(activity, StringLookup.decode(-8577584287290037277L));
        ScooterManager.disconnect();
        // finish comes last, so the message is shown while the activity is still running.
        activity.finish();
    }

}
