/*
 * Dialog button handler that starts GoogleDriveActivity from the held activity with an explicit
 * intent, whichever button index is passed.
 */
package dalvik.app.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

/**
 * Clicking option launches drive activity.
 */
public final class StartDriveActivityClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public StartDriveActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        Activity activity = this.activity;
        // The held activity serves both as the intent's Context and as the launcher, so the Drive
        // screen opens on that activity's task.
        activity.startActivity(new Intent(activity, GoogleDriveActivity.class));
    }

}
