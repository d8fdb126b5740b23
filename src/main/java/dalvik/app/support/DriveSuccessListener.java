/*
 * Success callback for a Drive task that returns no value. It refreshes the activity's file list
 * by calling listDriveFiles.
 */
package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class DriveSuccessListener implements OnSuccessListener<Void> {
    public final GoogleDriveActivity activity;

    public DriveSuccessListener(GoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        activity.listDriveFiles();
    }
}
