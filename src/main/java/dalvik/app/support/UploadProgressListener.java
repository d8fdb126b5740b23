/*
 * Listens to a media upload's progress and dismisses the progress dialog when the uploader's state
 * has ordinal 4; the task argument is not stored.
 */
package dalvik.app.support;

import android.app.ProgressDialog;

import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;

public class UploadProgressListener implements MediaHttpUploaderProgressListener {
    public final ProgressDialog progressDialog;

    public UploadProgressListener(UploadTask task, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void progressChanged(MediaHttpUploader mediaHttpUploader) {
        // Matching by ordinal ties this to the declaration order of the upload state enum; every
        // other state leaves the dialog showing.
        switch (mediaHttpUploader.getUploadState().ordinal()) {
            case 4:
                this.progressDialog.dismiss();
                break;
        }
    }
}
