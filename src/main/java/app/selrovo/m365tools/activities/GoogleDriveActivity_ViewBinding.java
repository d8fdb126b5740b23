/*
 * Binds the drive activity's views and click handlers, and undoes both on unbind. The constructor
 * stores three looked-up views in the activity's public fields. It then attaches debounced
 * listeners to the backup, refresh and change-account views, and keeps those views here so unbind
 * can detach them. The backup handler shuts the scooter link and the object store, copies the data
 * file into the cache's Backup folder, and, if the copy exists, chains an upload onto the
 * activity's drive task. unbind may run only once after construction.
 */
package app.selrovo.m365tools.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.R;

import butterknife.Unbinder;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.internal.firebase_auth_api.zzvo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import dalvik.app.support.BackupFailureListener;
import dalvik.app.support.ScooterManager;
import dalvik.app.support.AppUtils;
import dalvik.app.support.DebouncedClickListener;
import dalvik.app.support.DriveBackupContinuation2;
import dalvik.app.support.GoogleDriveCompleteListener;
import dalvik.app.support.ScooterManager;
import dalvik.app.support.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class GoogleDriveActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; unbind sets it to null, and that null is how a
     * second unbind is detected.
     */
    public GoogleDriveActivity target;

    public View changeAccountView;
    public View backupNowView;
    public View refreshView;

    public GoogleDriveActivity_ViewBinding(final GoogleDriveActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup result is cast to the field's widget type and stored straight into the
        // activity's public field.
        target.activity_gdrive_recycleview = Utils.castView(Utils.findRequiredView(source, 2131361900, "field 'activity_gdrive_recycleview'"), 2131361900, "field 'activity_gdrive_recycleview'", RecyclerView.class);
        target.tx_backup_account = Utils.castView(Utils.findRequiredView(source, 2131362504, "field 'tx_backup_account'"), 2131362504, "field 'tx_backup_account'", TextView.class);
        target.tx_database_size = Utils.castView(Utils.findRequiredView(source, 2131362548, "field 'tx_database_size'"), 2131362548, "field 'tx_database_size'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_backup_now, "field 'button_backup_now' and method 'createBackup'");
        // The cast result is discarded and only the raw view is kept, since the handler and unbind
        // call nothing beyond setOnClickListener on it.
        Utils.castView(view, R.id.button_backup_now, "field 'button_backup_now'", Button.class);
        this.backupNowView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                GoogleDriveActivity googleDriveActivity = target;
                Objects.requireNonNull(googleDriveActivity);
                // The scooter link and the store are shut before copying, so the file copied is
                // the closed database; nothing in this handler reopens the store.
                ScooterManager.disconnect();
                ((App) googleDriveActivity.getApplicationContext()).getBoxStore().close();
                googleDriveActivity.restartOnPause = true;
                // Copy the closed database to a timestamped file in the cache's Backup folder
                File dbFile = new File(googleDriveActivity.getFilesDir() + "/objectbox/objectbox/data.mdb");
                File dropFolder = new File(googleDriveActivity.getCacheDir() + "/Backup");
                // mkdirs returns false when the folder already exists; its result is not checked,
                // and the isFile test below is what decides whether a backup goes ahead.
                dropFolder.mkdirs();
                // The name carries day, month, year, hour, minute and second joined by underscores
                // in the device locale, so two backups started in the same second get the same
                // name.
                File localFile = new File(dropFolder.getAbsolutePath() + "/m365Tools_" + new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss", Locale.getDefault()).format(new Date()) + ".mdb");
                try {
                    zzvo.OO00OOOOOO000O0OO00O(dbFile, localFile);
                } catch (Exception e) {
                    AppUtils.showMessage(googleDriveActivity, "Copying file failed");
                }
                // This is the only test of the copy: if the copy threw before creating the file,
                // the user sees the copy message and then the choose message as well.
                if (localFile.isFile()) {
                    try {
                        // continueWithTask runs the upload continuation once the drive helper's
                        // task has finished and yields a task for the continuation's own result.
                        Task googleDriveFileHolderTask = googleDriveActivity.driveHelper.getDriveTask().continueWithTask(new DriveBackupContinuation2(googleDriveActivity, localFile));
                        BackupFailureListener failureListener = new BackupFailureListener(googleDriveActivity, localFile);
                        Objects.requireNonNull(googleDriveFileHolderTask);
                        // Failures of the chained task are delivered to the listener on the main
                        // thread.
                        googleDriveFileHolderTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
                    } catch (Exception e) {
                    }
                } else {
                    AppUtils.showMessage(googleDriveActivity, "Choose Database File");
                }
            }
        });

        // Refresh only asks the activity to list the drive files again.
        view = Utils.findRequiredView(source, R.id.refreshDrive, "method 'refreshFiles'");
        this.refreshView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.listDriveFiles();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_change_account, "method 'changeAccount'");
        this.changeAccountView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                GoogleDriveActivity googleDriveActivity = target;
                GoogleSignInClient googleSignInClient = googleDriveActivity.signInClient;
                // Sign-out is skipped when no client exists yet. startSignIn runs either way, and
                // it runs at once rather than after sign-out completes, because the listener is
                // only attached to that task.
                if (googleSignInClient != null) {
                    Task task = googleSignInClient.signOut();
                    GoogleDriveCompleteListener googleDriveCompleteListener = new GoogleDriveCompleteListener(googleDriveActivity);
                    task.addOnCompleteListener(googleDriveActivity, googleDriveCompleteListener);
                }
                googleDriveActivity.startSignIn();
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the target first, then every field and listener this binding set; a second call
        // finds target null and throws IllegalStateException.
        GoogleDriveActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.activity_gdrive_recycleview = null;
            target.tx_backup_account = null;
            target.tx_database_size = null;
            this.backupNowView.setOnClickListener(null);
            this.backupNowView = null;
            this.refreshView.setOnClickListener(null);
            this.refreshView = null;
            this.changeAccountView.setOnClickListener(null);
            this.changeAccountView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
