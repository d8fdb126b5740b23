/*
 * Handles a successful Drive file listing. It keeps every entry that is not a folder and wraps
 * those entries in a new DriveFileAdapter. That adapter is installed on the activity's recycler
 * view, so each successful listing replaces the list shown.
 */
package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.ArrayList;
import java.util.Objects;

public final class DriveFileListListener implements OnSuccessListener {
    public final GoogleDriveActivity activity;

    public DriveFileListListener(GoogleDriveActivity googleDriveActivity) {
        this.activity = googleDriveActivity;
    }

    @Override
    public void onSuccess(Object result) {
        GoogleDriveActivity driveActivity = this.activity;
        FileList fileList = (FileList) result;
        Objects.requireNonNull(driveActivity);
        new ArrayList();
        ArrayList fileNames = new ArrayList();
        for (File file : fileList.getFiles()) {
            if (!file.getMimeType().contentEquals("application/vnd.google-apps.folder")
                    && !file.getName().contentEquals("m365Tools_Backup")) {
                fileNames.add(file.getName());
            }
        }
        // Only regular files (no folders) are shown in the list.
        ArrayList files = new ArrayList();
        // Folders are recognised only by an exact match on the Drive folder MIME type; an empty
        // listing yields an empty adapter.
        for (File file : fileList.getFiles()) {
            if (!file.getMimeType().contentEquals("application/vnd.google-apps.folder")) {
                files.add(file);
            }
        }
        // The same activity is passed for three of the adapter's constructor parameters.
        DriveFileAdapter adapter = new DriveFileAdapter(driveActivity, driveActivity, files, driveActivity);
        driveActivity.activity_gdrive_recycleview.setAdapter(adapter);
    }
}
