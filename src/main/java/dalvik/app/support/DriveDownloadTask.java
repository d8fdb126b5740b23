/*
 * A Callable that downloads one Drive file, identified by its id, into a local file and returns
 * null once the bytes are written. The constructor only stores the helper, target, id and optional
 * listener, and all the work happens when call() runs, so the task can be handed to an executor.
 * Failures surface as IOException from call(), and the output stream is closed either way.
 */
package dalvik.app.support;

import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.services.drive.Drive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class DriveDownloadTask implements Callable {
    public final DriveHelper drive;
    public final File targetFile;
    public final String fileId;
    public final MediaHttpDownloaderProgressListener progressListener;

    public DriveDownloadTask(DriveHelper drive, File targetFile, String fileId, MediaHttpDownloaderProgressListener progressListener) {
        this.drive = drive;
        this.targetFile = targetFile;
        this.fileId = fileId;
        this.progressListener = progressListener;
    }

    @Override
    public final Object call() throws IOException {
        DriveHelper helper = this.drive;
        File file = this.targetFile;
        String id = this.fileId;
        MediaHttpDownloaderProgressListener listener = this.progressListener;
        Objects.requireNonNull(helper);
        try (FileOutputStream stream = new FileOutputStream(file)) {
            Drive.Files.Get get = helper.driveService.files().get(id);
            // The downloader is tuned only when a progress listener is given: 262144-byte chunks
            // with direct download off, so the transfer runs as chunk-sized requests that the
            // listener can follow.
            if (listener != null) {
                get.getMediaHttpDownloader().setProgressListener(listener);
                MediaHttpDownloader downloader = get.getMediaHttpDownloader();
                Objects.requireNonNull(downloader);
                downloader.setChunkSize(262144);
                get.getMediaHttpDownloader().setDirectDownloadEnabled(false);
            }
            get.executeMediaAndDownloadTo(stream);
        }
        return null;
    }
}
