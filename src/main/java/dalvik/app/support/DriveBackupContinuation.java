package dalvik.app.support;

import android.app.ProgressDialog;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.model.FileList;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Looks for the backup folder on Google Drive and uploads the file into it,
 * creating the folder first when it does not exist yet.
 */

public final class DriveBackupContinuation implements Continuation {

    // Reference to the {@link DatabaseFileChooserCallback} instance
    public final DatabaseFileChooserCallback callback;

    // The local file to upload
    public final File file;

    // Constructor
    public DriveBackupContinuation(DatabaseFileChooserCallback callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    // Called when the folder listing task is completed
    @Override
    public Object then(Task task) {
        final DatabaseFileChooserCallback dbResponse = this.callback;
        final File file = this.file;
        // Fails at once when the callback is missing, before any Drive work starts.
        Objects.requireNonNull(dbResponse);

        // Get the list of files in the user's Google Drive
        final FileList dbFileList = (FileList) task.getResult();
        com.google.api.services.drive.model.File driveFileMt = null;
        final List<com.google.api.services.drive.model.File> foundFolders = dbFileList.getFiles();

        // Check if one of the files is a folder and is called "m365Tools_Backup"
        for (com.google.api.services.drive.model.File foundFile : foundFolders) {
            // Both type and name must match, so a plain file called m365Tools_Backup does not
            // count as the folder.
            if (foundFile.getMimeType().contentEquals("application/vnd.google-apps.folder") && foundFile.getName().contentEquals("m365Tools_Backup")) {
                driveFileMt = foundFile;
            }
        }

        // If the folder doesn't exist, create it
        if (driveFileMt == null) {
            // No backup folder exists, so it is created first and the upload is chained to its
            // success.
            final DriveHelper drive = dbResponse.driveActivity.driveHelper;

            // Run the folder creation on the helper's executor
            final Task createFolderTask = Tasks.call(drive.executor, new CreateFolderTask(drive, null, "m365Tools_Backup"));

            // Add a listener to the creation task to handle successful creation
            final UploadTask uploadTask = new UploadTask(dbResponse, file);
            // Listeners run on the main thread, so they may touch the activity and its dialogs.
            createFolderTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, uploadTask);

            // Add a listener to the creation task to handle failed creation
            final FolderCreationFailureListener failedTask = new FolderCreationFailureListener(dbResponse);
            createFolderTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failedTask);
            // The creation task is returned; the upload happens later through its success
            // listener.
            return createFolderTask;

        } else {
            // If the folder exists, upload the file to the folder
            final ProgressDialog progressDialog = new ProgressDialog(dbResponse.driveActivity);
            // The dialog is shown before the upload starts and handed to the progress listener.
            progressDialog.setMessage("Please wait data is Processing");
            progressDialog.show();

            // Create metadata for the file that will be uploaded
            final com.google.api.services.drive.model.File metaData = new com.google.api.services.drive.model.File()
                    .setParents(Collections.singletonList(driveFileMt.getId())) // Set the folder ID as the destination folder
                    .setStarred(false)
                    .setName(FileNames.sanitize(file.getAbsolutePath()));

            // Start the upload of the file into the folder
            final Task uploadFileTask = dbResponse.driveActivity.driveHelper.upload(metaData, new FileContent("", file), new UploadProgressListener2(dbResponse, progressDialog));

            // Register listeners for upload success and failure
            final UploadSuccessListener2 successTask = new UploadSuccessListener2(dbResponse);
            uploadFileTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successTask);
            final UploadFailureListener2 failedTask = new UploadFailureListener2(dbResponse);
            uploadFileTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failedTask);
            // The upload task is returned so the result of this step is the upload itself.
            return uploadFileTask;
        }
    }
}
