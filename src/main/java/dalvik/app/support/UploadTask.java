/*
 * Runs once the Drive backup folder has been created. It shows a progress dialog, builds Drive
 * metadata that puts a copy of the local file inside that folder, and starts the upload through
 * the host activity's drive helper. Progress goes to UploadProgressListener together with the
 * dialog, and the success and failure listeners are posted to the main thread.
 */
package dalvik.app.support;

import android.app.ProgressDialog;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.api.client.http.FileContent;

import java.io.File;
import java.util.Collections;

/** Once the backup folder was created: uploads the chosen file into it. */
public final class UploadTask implements OnSuccessListener<com.google.api.services.drive.model.File> {
    /**
     * Supplies the activity whose drive helper does the upload and whose context the dialog needs;
     * the failure listener receives this host.
     */
    public final DatabaseFileChooserCallback host;
    public final File file;

    public UploadTask(DatabaseFileChooserCallback host, File file) {
        this.host = host;
        this.file = file;
    }

    @Override
    public void onSuccess(com.google.api.services.drive.model.File folder) {
        ProgressDialog dialog = new ProgressDialog(host.driveActivity);
        dialog.setMessage("Please wait data is Processing");
        dialog.show();
        // The new Drive file's only parent is the folder just created, and its name is
        // FileNames.sanitize applied to the full absolute path, not just the file name.
        com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File()
                .setParents(Collections.singletonList(folder.getId())).setStarred(false)
                .setName(FileNames.sanitize(file.getAbsolutePath()));
        // Both listeners run on the main-thread executor, so they can touch the dialog and views.
        host.driveActivity.driveHelper.upload(metadata, new FileContent("", file), new UploadProgressListener(this, dialog))
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UploadSuccessListener(this))
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, new UploadFailureListener2(host));
    }
}
