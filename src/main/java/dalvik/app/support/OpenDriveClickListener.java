/*
 * Dialog button handler that ignores which button was pressed and opens GoogleDriveActivity from
 * the stored activity, which serves as both the Intent's context and the launcher.
 */
package dalvik.app.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

public final class OpenDriveClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, GoogleDriveActivity.class));
    }

    public OpenDriveClickListener(Activity activity) {
        this.activity = activity;
    }
}
