/*
 * Cancel listener that cancels the dialog it is called for; the activity passed to the constructor
 * is not kept.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

public class DialogCancelListener3 implements DialogInterface.OnCancelListener {

    public DialogCancelListener3(GoogleDriveActivity googleDriveActivity) {
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Calls cancel on the same dialog that raised the event.
        dialogInterface.cancel();
    }
}
