/*
 * Failure listener for an upload task: on failure it dismisses the given dialog first, then shows
 * "Upload failed" on the activity; the exception itself is neither shown nor logged.
 */
package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class UploadFailureListener3 implements OnFailureListener {
    public final GoogleDriveActivity activity;
    public final android.app.Dialog dialog;

    public UploadFailureListener3(GoogleDriveActivity activity, android.app.Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.dialog.dismiss();
        AppUtils.showMessage(this.activity, "Upload failed");
    }
}
