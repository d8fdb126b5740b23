/*
 * Shows the progress of a Drive media download in a dialog. The downloader calls progressChanged.
 * While the download is in progress, it checks the owning activity's cancel flag, then posts the
 * percentage to the bar and text on the UI thread. Once complete, it dismisses the dialog.
 */
package dalvik.app.support;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;

import java.io.IOException;
import java.util.Locale;

public class DownloadProgressListener implements MediaHttpDownloaderProgressListener {

    public final DriveFileAdapter owner;
    public final Dialog dialog;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public DownloadProgressListener(
        DriveFileAdapter owner,
        Dialog dialog,
        ProgressBar progressBar,
        TextView progressText
    ) {
        this.owner = owner;
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    public void progressChanged(final MediaHttpDownloader downloader) throws IOException {
        // In the downloader's state enum, ordinal 1 is MEDIA_IN_PROGRESS and 2 is MEDIA_COMPLETE;
        // NOT_STARTED leads to no action.
        if(downloader.getDownloadState().ordinal() != 1) {
            if (downloader.getDownloadState().ordinal() == 2) {
                dialog.dismiss();
            }
        } else {
            // Throwing IOException from the listener ends the download with that error.
            if (owner.driveActivity.uploadCanceled) {
                throw new IOException("Download canceled");
            }
            owner.driveActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // getProgress is a fraction from 0.0 to 1.0, so 0.375 becomes 37 after the
                        // int cast truncates, and the text reads "37 %".
                        DownloadProgressListener.this.progressBar.setProgress(
                            (int) (downloader.getProgress() * 100.0)
                        );
                        DownloadProgressListener.this.progressText.setText(
                            String.format(
                                Locale.getDefault(),
                                "%d %%",
                                (int) (downloader.getProgress() * 100.0)
                            )
                        );
                    }
            });
        }
    }
}
