/*
 * Failure callback for a backup task. It shows a retry message on the given activity and then
 * deletes the given local file.
 */
package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.File;

public class BackupFailureListener implements OnFailureListener {

    public final GoogleDriveActivity activity;
    public final File file;

    public BackupFailureListener(GoogleDriveActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onFailure(Exception e) {
        AppUtils.showMessage(activity, "Backing up data failed. Please retry");
        file.delete();
    }
}
