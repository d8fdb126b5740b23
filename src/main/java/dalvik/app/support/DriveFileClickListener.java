/*
 * Click handler for one Drive file row. It reads the file's id and, when the activity's Drive
 * helper exists, runs a DriveCallable for that id on the helper's executor. It then reports
 * success or failure back to the activity on the main thread.
 */
package dalvik.app.support;

import android.view.View;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.api.services.drive.model.File;

import java.util.concurrent.Executor;

public final class DriveFileClickListener implements View.OnClickListener {
    public final DriveFileAdapter downloadTask;
    public final File file;

    @Override
    public final void onClick(View view) {
        DriveFileAdapter downloadTask = this.downloadTask;
        File file = this.file;
        GoogleDriveActivity activity = downloadTask.driveActivity;
        String id = file.getId();
        DriveHelper driveHandler = activity.driveHelper;
        // With no helper yet, the click does nothing.
        if (driveHandler != null) {
            // The callable runs on the helper's executor, and both listeners run on the
            // main-thread executor so they can update the activity's views.
            Task task = Tasks.call(driveHandler.driveExecutor, new DriveCallable(driveHandler, id));
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, new DriveSuccessListener(activity));
            task.addOnFailureListener(executor, new GoogleDriveFailureListener(activity));
        }
    }

    public DriveFileClickListener(DriveFileAdapter driveHandler, File driveFile) {
        this.downloadTask = driveHandler;
        this.file = driveFile;
    }
}
