/*
 * Continues a Drive file-listing task by looking for a folder named m365Tools_Backup among the
 * listed files and uploading the local file into it. When no such folder is listed, it first
 * creates the folder on the DriveHelper's executor and chains the upload after it. Otherwise it
 * uploads straight into the found folder. In both branches the returned task gets a success
 * listener and a failure listener, both run on the main thread.
 */
package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.api.services.drive.model.FileList;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class DriveBackupContinuation2 implements Continuation {

    public final GoogleDriveActivity activity;
    public final File file;

    public DriveBackupContinuation2(GoogleDriveActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final Object then(Task task) {
        GoogleDriveActivity activity = this.activity;
        File file = this.file;
        Objects.requireNonNull(activity);
        com.google.api.services.drive.model.File driveFolder = null;
        // getResult throws if the listing task failed, so a failed listing stops here before any
        // folder lookup.
        List<com.google.api.services.drive.model.File> files = ((FileList) task.getResult()).getFiles();

        // The loop never breaks, so if several matching folders are listed, the last one wins.
        for (com.google.api.services.drive.model.File file2 : files) {
            if (file2.getMimeType().contentEquals("application/vnd.google-apps.folder")) {
                if (file2.getName().contentEquals("m365Tools_Backup")) {
                    driveFolder = file2;
                }
            }
        }

        Task resultTask;
        if (driveFolder == null) {
            DriveHelper driveHelper = activity.driveHelper;

            // The folder is created on the helper's executor, and DriveUploadContinuation only
            // runs once that creation task has finished.
            resultTask = Tasks.call(driveHelper.executor, new CreateFolderTask(driveHelper, null, "m365Tools_Backup")).continueWithTask(new DriveUploadContinuation(activity, file));
            BackupSuccessListener folderCreatedSuccessListener = new BackupSuccessListener(file);
            Objects.requireNonNull(resultTask);
            Executor executor = TaskExecutors.MAIN_THREAD;
            // Both listeners are attached to the whole create-then-upload chain, so they fire only
            // after the upload step completes or something in the chain fails.
            resultTask.addOnSuccessListener(executor, folderCreatedSuccessListener);
            resultTask.addOnFailureListener(executor, new BackupFailureListener(activity, file));
            return resultTask;
        } else {
            resultTask = activity.uploadFile(driveFolder, file);
            BackupSuccessListener backupSuccessListener = new BackupSuccessListener(file);
            Objects.requireNonNull(resultTask);
            Executor executor2 = TaskExecutors.MAIN_THREAD;
            resultTask.addOnSuccessListener(executor2, backupSuccessListener);
            resultTask.addOnFailureListener(executor2, new BackupFailureListener(activity, file));
            return resultTask;
        }
    }
}
