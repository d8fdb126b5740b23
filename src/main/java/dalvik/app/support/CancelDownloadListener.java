package dalvik.app.support;

import android.content.DialogInterface;

/** Cancel on the download dialog: the download stops at its next progress report. */
public final class CancelDownloadListener implements DialogInterface.OnClickListener {
    public final DriveFileAdapter adapter;

    public CancelDownloadListener(DriveFileAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.driveActivity.uploadCanceled = true;
    }
}
