package dalvik.app.support;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.zzu;
import com.google.api.services.drive.model.File;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * On click, downloads a Drive file into the cache Backup directory while a progress dialog with a
 * Cancel button is shown.
 */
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
        // mkdirs is ignored if the directory already exists.
        java.io.File backupDir = new java.io.File(hostActivity.getCacheDir() + "/Backup");
        backupDir.mkdirs();
        java.io.File localFile = new java.io.File(backupDir, file.getName());
        CompatAlertDialog.Builder builder = new CompatAlertDialog.Builder(hostActivity);
        builder.params.OOOOOOO00OOO0O00OOOO = false;
        View dialogView = hostActivity.getLayoutInflater().inflate(2131558503, null);
        ProgressBar progressBar = (ProgressBar) dialogView.findViewById(2131362211);
        TextView progressText = (TextView) dialogView.findViewById(2131362212);
        ((TextView) dialogView.findViewById(2131362210)).setText("Please wait! Database gets downloaded from Google Drive");
        AlertController.AlertParams params = builder.params;
        params.OOOOO00O0O0OO00OOO0O = dialogView;
        // Cleared before the dialog appears, so a cancel from an earlier download does not stop
        // this one.
        adapter.activity.downloadCancelled = false;
        CancelDownloadListener cancelListener = new CancelDownloadListener(adapter);
        params.OO00OO0O0OO0O00000OO = "Cancel";
        params.O00OO00OOOOOO0OOO00O = cancelListener;
        CompatAlertDialog dialog = builder.create();
        dialog.show();
        GoogleDriveActivity driveActivity = adapter.activity;
        String id = file.getId();
        DownloadProgressListener progressListener = new DownloadProgressListener(adapter, dialog, progressBar, progressText);
        DriveServiceHelper helper = driveActivity.driveServiceHelper;
        // Throws with this message if the activity has no helper. The dialog is already showing by
        // then.
        Objects.requireNonNull(helper, "Drive Service Helper not initialized");
        // The download runs on the helper's executor. Play Services Tasks still call listeners
        // that are attached after the task has finished.
        Task task = Tasks.OOOOOOO0OOOOO0O00OO0(helper.executor, new DownloadFileCallable(helper, localFile, id, progressListener));
        // Gets localFile so it can read the downloaded copy. The failure listener gets the same
        // file.
        BackupRestoreListener restoreListener = new BackupRestoreListener(adapter, dialog, hostActivity, localFile);
        zzu taskImpl = (zzu) task;
        Executor executor = TaskExecutors.OO00000OOOOOOOO0000O;
        taskImpl.OO0OOOOOOOO00000O0O0(executor, restoreListener);
        taskImpl.OO00O0O0O0000000000O(executor, new BackupDownloadFailureListener(adapter, dialog, localFile));
    }
}
