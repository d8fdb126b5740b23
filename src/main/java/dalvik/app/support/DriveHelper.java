package dalvik.app.support;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.AbstractInputStreamContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's Drive v3 calls (also named DriveServiceHelper), each run on one background executor.
 */
public final class DriveHelper {
    public static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";
    private static final String FIELDS = "files(id, name, mimeType, createdTime, size, parents)";

    public final Drive driveService;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ExecutorService driveExecutor = executor;

    public DriveHelper(Drive driveService) {
        this.driveService = driveService;
    }

    /** The Drive server's root URL: the "drive.root.url" system property, else Google's. */
    public static String rootUrl() {
        return System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL);
    }

    public Executor getExecutor() {
        return executor;
    }

    /** All files this app can see on the user's Drive. */
    public Task<FileList> listFiles() {
        return Tasks.call(executor, () -> driveService.files().list().setSpaces("drive").setFields(FIELDS).execute());
    }

    /** The folders this app can see, where the backup folder is looked for. */
    public Task<FileList> getDriveTask() {
        return Tasks.call(executor, () -> driveService.files().list().setSpaces("drive")
                .setQ("mimeType = '" + FOLDER_MIME_TYPE + "'").setFields(FIELDS).execute());
    }

    /** A folder named name under parentId (the Drive root when null). */
    public File createFolder(String parentId, String name) throws java.io.IOException {
        File metadata = new File().setMimeType(FOLDER_MIME_TYPE).setName(name);
        if (parentId != null) metadata.setParents(java.util.Collections.singletonList(parentId));
        return driveService.files().create(metadata).setFields("id, name, mimeType").execute();
    }

    /** Uploads content as a new file described by metadata, reporting progress to listener. */
    public Task<UploadResult> upload(File metadata, AbstractInputStreamContent content, MediaHttpUploaderProgressListener listener) {
        return Tasks.call(executor, () -> {
            Drive.Files.Create create = driveService.files().create(metadata, content);
            create.getMediaHttpUploader().setProgressListener(listener);
            return new UploadResult(create.setFields("id, name, size").execute());
        });
    }

    public void delete(String fileId) throws java.io.IOException {
        driveService.files().delete(fileId).execute();
    }
}
