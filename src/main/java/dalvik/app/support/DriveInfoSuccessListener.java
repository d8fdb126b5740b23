/*
 * Success callback that copies the two strings of a DriveInfo result into the activity's primary
 * and secondary text fields, then disables both fields so they can no longer be edited.
 */
package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

public final class DriveInfoSuccessListener implements OnSuccessListener<DriveInfo> {
    public final GoogleDriveActivity activity;

    @Override
    public final void onSuccess(DriveInfo driveInfo) {
        GoogleDriveActivity googleDriveActivity = this.activity;
        Objects.requireNonNull(googleDriveActivity);
        // Both values are cast to String, so a non-String value would throw ClassCastException
        // here.
        String sp = (String) driveInfo.primary;
        String dp = (String) driveInfo.secondary;
        googleDriveActivity.editPrimary.setText(sp);
        googleDriveActivity.editSecondary.setText(dp);
        googleDriveActivity.editPrimary.setEnabled(false);
        googleDriveActivity.editSecondary.setEnabled(false);
    }

    public DriveInfoSuccessListener(GoogleDriveActivity googleDriveActivity) {
        this.activity = googleDriveActivity;
    }
}
