/*
 * Shows an "Update file list failed" message on the GoogleDriveActivity when a Play services task
 * fails; the exception's details are not shown to the user.
 */
package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Objects;

/**
 * Failure callback listener for drive list.
 */
public final class DriveListFailureListener implements OnFailureListener {

    /**
     * The activity.
     */
    public final GoogleDriveActivity activity;

    public DriveListFailureListener(GoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        GoogleDriveActivity activity = this.activity;
        // Throws a NullPointerException before showMessage runs if the listener was built with a
        // null activity.
        Objects.requireNonNull(activity);
        AppUtils.showMessage(activity, "Update file list failed");
    }

}
