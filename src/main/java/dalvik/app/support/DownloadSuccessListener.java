/*
 * Handles a finished backup download from Drive. It closes the progress dialog and shows a success
 * toast. If the downloaded file is a valid backup, restore replaces the local database file with
 * it and restarts the app; otherwise a message is shown. The downloaded file is deleted afterwards
 * either way.
 */
package dalvik.app.support;

import app.selrovo.m365tools.App;
import com.google.android.gms.internal.firebase_auth_api.zzvo;
import com.jakewharton.processphoenix.ProcessPhoenix;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.util.Objects;

public final class DownloadSuccessListener implements OnSuccessListener{
    public final DriveFileAdapter owner;
    public final Dialog progressDialog;
    public final Activity activity;
    public final File backupFile;

    public DownloadSuccessListener(DriveFileAdapter driveFileAdapter, Dialog progressDialog, Activity activity, File backupFile) {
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
        // The download task yields no value, so the result is only cast to Void.
        Void ignored = (Void)result;
        Objects.requireNonNull(adapter);
        dialog.dismiss();
        AppUtils.showToast(adapter.driveActivity, "Download successful");
        // This check alone decides whether the local database is overwritten.
        boolean valid = AppUtils.isValidFile(currentActivity, file);
        // The downloaded file is removed in either case.
        if (valid == true) {
            restore(currentActivity, file);
            boolean deleted = file.delete();
        } else {
            AppUtils.showMessage(currentActivity, "Invalid backup file");
            boolean deleted = file.delete();
        }

    }

    /**
     * Puts a valid backup in place of the database: the scooter is disconnected and the store
     * closed, the backup copied over data.mdb, and the app restarted so that it opens the store again.
     */
    public static void restore(Activity activity, File backup) {
        // The connection and the open store must be shut before the store file underneath them is
        // replaced.
        ScooterManager.disconnect();
        ((App) activity.getApplicationContext()).getBoxStore().close();
        try {
            // If copying throws IOException, only a message is shown and the method carries on.
            zzvo.OO00OOOOOO000O0OO00O(backup, new File(activity.getFilesDir() + "/objectbox/objectbox/data.mdb"));
        } catch (java.io.IOException e) {
            AppUtils.showMessage(activity, "Restoring data failed");
        }
        // Runs even after a failed copy, so the restarted app opens whatever store file is then on
        // disk.
        ProcessPhoenix.triggerRebirth(activity);
    }
}
