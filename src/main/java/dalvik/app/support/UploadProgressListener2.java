/*
 * Dismisses the given progress dialog once the media upload reports completion; the chooser
 * callback passed to the constructor is not stored.
 */
package dalvik.app.support;

import android.app.ProgressDialog;

import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;

public class UploadProgressListener2 implements MediaHttpUploaderProgressListener {
    public final ProgressDialog dialog;

    @Override
    public void progressChanged(MediaHttpUploader mediaHttpUploader) {
        // Any other upload state, including in-progress ones, leaves the dialog as it is.
        switch (mediaHttpUploader.getUploadState()) {
            case MEDIA_COMPLETE:
                dialog.dismiss();
                break;
        }
    }

    public UploadProgressListener2(DatabaseFileChooserCallback databaseFileChooserCallback, ProgressDialog progressDialog) {
        this.dialog = progressDialog;
    }
}
