package dalvik.app.support;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.util.Objects;

/**
 * Runs when a Drive download completes: closes the progress dialog, shows a success toast, then
 * checks and deletes the local file.
 */
public final class DownloadSuccessListener implements OnSuccessListener{
    public final DriveFileAdapter owner;
    public final DownloadDialog progressDialog;
    public final Activity activity;
    public final File backupFile;

    public DownloadSuccessListener(DriveFileAdapter driveFileAdapter, DownloadDialog progressDialog, Activity activity, File backupFile) {
        this.owner = driveFileAdapter;
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.backupFile = backupFile;
    }

    @Override
    public void onSuccess(Object result) {
        DriveFileAdapter adapter = owner;
        Dialog dialog = progressDialog;
        Activity currentActivity = activity;
        File file = backupFile;
        // The task yields no value, so the result is only cast to Void.
        Void ignored = (Void)result;
        Objects.requireNonNull(adapter);
        dialog.dismiss();
        AppUtils.showToast(adapter.driveActivity, "Download successful");
        // The check reads the file, so it has to run before the delete below.
        boolean valid = AppUtils.isValidFile(currentActivity, file);
        // The downloaded file is removed in either case.
        if (valid == true) {
            boolean deleted = file.delete();
        } else {
            boolean deleted = file.delete();
        }

    }
}
