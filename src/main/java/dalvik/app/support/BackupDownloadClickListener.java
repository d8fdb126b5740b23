/*
 * Starts a Google Drive backup download when an item is clicked. It picks a local target in the
 * cache directory's Backup folder, named after the Drive file, and shows a non-cancelable progress
 * dialog with a Cancel button. It then runs DriveDownloadTask on the helper's executor.
 * DownloadProgressListener gets the dialog's progress views, and the success and failure listeners
 * run on the main thread with the same dialog and local file.
 */
package dalvik.app.support;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.api.services.drive.model.File;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class BackupDownloadClickListener implements View.OnClickListener {

    public final DriveFileAdapter presenter;
    public final Activity activity;
    public final File driveFile;

    public BackupDownloadClickListener(DriveFileAdapter presenter, Activity activity, File driveFile) {
        this.presenter = presenter;
        this.activity = activity;
        this.driveFile = driveFile;
    }

    @Override
    public final void onClick(View v) {
        DriveFileAdapter adapter = presenter;
        Activity hostActivity = activity;
        File file = driveFile;
        Objects.requireNonNull(adapter);
        // The target path is <cacheDir>/Backup/<drive file name>, so two Drive files with the same
        // name map to the same local path.
        java.io.File backupDir = new java.io.File(hostActivity.getCacheDir() + "/Backup");
        backupDir.mkdirs();
        java.io.File localFile = new java.io.File(backupDir, file.getName());
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        // Back presses and outside taps don't dismiss the dialog; the Cancel button goes through
        // CancelDownloadListener.
        builder.setCancelable(false);
        View dialogView = hostActivity.getLayoutInflater().inflate(app.selrovo.m365tools.R.layout.dialog_google_drive_download, null);
        ProgressBar progressBar = (ProgressBar) dialogView.findViewById(2131362211);
        TextView progressText = (TextView) dialogView.findViewById(2131362212);
        ((TextView) dialogView.findViewById(2131362210)).setText("Please wait! Database gets downloaded from Google Drive");
        builder.setView(dialogView);
        // Reset before the download starts, so a value left over from an earlier transfer begins
        // as false.
        adapter.driveActivity.uploadCanceled = false;
        CancelDownloadListener cancelListener = new CancelDownloadListener(adapter);
        builder.setNegativeButton("Cancel", cancelListener);
        AlertDialog dialog = builder.create();
        dialog.show();
        GoogleDriveActivity driveActivity = adapter.driveActivity;
        String id = file.getId();
        DownloadProgressListener progressListener = new DownloadProgressListener(adapter, dialog, progressBar, progressText);
        DriveHelper helper = driveActivity.driveHelper;
        // Throws NullPointerException with this message if the activity's helper has not been set
        // yet. By then the dialog is already showing.
        Objects.requireNonNull(helper, "Drive Service Helper not initialized");
        Task task = Tasks.call(helper.executor, new DriveDownloadTask(helper, localFile, id, progressListener));
        DownloadSuccessListener restoreListener = new DownloadSuccessListener(adapter, dialog, hostActivity, localFile);
        // Both result listeners run on the main thread, so they can update the dialog and its
        // views.
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, restoreListener);
        task.addOnFailureListener(executor, new BackupDownloadFailureListener(adapter, dialog, localFile));
    }
}
