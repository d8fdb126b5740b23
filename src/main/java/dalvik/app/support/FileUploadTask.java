package dalvik.app.support;

import com.google.android.gms.tasks.TaskExecutors;

import java.io.File;

/** Uploads a chosen file: finds the backup folder on Drive, then DriveBackupContinuation uploads into it. */
public final class FileUploadTask implements Runnable {
    public final DatabaseFileChooserCallback callback;
    public final File file;

    public FileUploadTask(DatabaseFileChooserCallback callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void run() {
        callback.driveActivity.driveHelper.getDriveTask()
                .continueWithTask(TaskExecutors.MAIN_THREAD, new DriveBackupContinuation(callback, file));
    }
}
