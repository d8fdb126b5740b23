/*
 * Receives the path picked in a FileChooser. A regular file goes to a FileUploadTask on the Drive
 * helper's executor; anything else, such as a directory or a missing path, only shows a prompt to
 * choose a database file.
 */
package dalvik.app.support;

import android.app.Activity;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import java.io.File;

/**
 * Callback that uploads a chosen database file.
 */
public class DatabaseFileChooserCallback implements FileChooser.FileChooserCallback {

    public final GoogleDriveActivity driveActivity;

    public final Activity activity;

    public DatabaseFileChooserCallback(GoogleDriveActivity driveActivity, Activity activity) {
        this.driveActivity = driveActivity;
        this.activity = activity;
    }

    @Override
    public void onFileChosen(String dirPath, final File file) {
        if (file.isFile()) {
            driveActivity.driveHelper.getExecutor().execute(new FileUploadTask(this, file));
        } else {
            AppUtils.showMessage(activity, "Choose Database File");
        }
    }

}
