/*
 * Handles a failed download task by dismissing the progress dialog, showing a message through the
 * adapter's activity, then deleting the partly written local file.
 */
package dalvik.app.support;

import android.app.Dialog;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.File;

/** A failed download: closes the dialog, tells the user and removes the partial file. */
public final class BackupDownloadFailureListener implements OnFailureListener {
    public final DriveFileAdapter adapter;
    public final Dialog dialog;
    public final File file;

    public BackupDownloadFailureListener(DriveFileAdapter adapter, Dialog dialog, File file) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public void onFailure(Exception e) {
        dialog.dismiss();
        AppUtils.showMessage(adapter.driveActivity, "Download failed");
        // The boolean result of delete is ignored, so a file that was never created just yields
        // false.
        file.delete();
    }
}
