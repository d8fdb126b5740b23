/*
 * Task continuation that takes the Drive file metadata produced by the previous task and passes
 * it, with the local file, to the activity's uploadFile, whose return value becomes this
 * continuation's result.
 */
package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;

public final class DriveUploadContinuation implements Continuation {
    public final GoogleDriveActivity activity;
    public final File file;

    @Override
    public final Object then(Task task) {
        // getResult throws if the previous task failed, so a failure is carried on to the
        // continued task.
        return this.activity.uploadFile((com.google.api.services.drive.model.File) task.getResult(), this.file);
    }

    public DriveUploadContinuation(GoogleDriveActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }
}
