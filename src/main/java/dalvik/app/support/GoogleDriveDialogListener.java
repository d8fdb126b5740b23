/*
 * Dialog click handler that sets the activity's uploadCanceled flag to true on any click,
 * whichever button was pressed and whatever dialog sent it.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

public final class GoogleDriveDialogListener implements DialogInterface.OnClickListener {
    
    public final GoogleDriveActivity activity;

    public GoogleDriveDialogListener(GoogleDriveActivity googleDriveActivity) {
        this.activity = googleDriveActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        this.activity.uploadCanceled = true;
    }
}
