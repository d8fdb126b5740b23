package dalvik.app.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * "From file" in the settings' restore dialog: lists the database backups that
 * BackupDatabaseClickListener wrote to external storage and restores the one chosen.
 */
public final class RestoreFromFileListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;

    public RestoreFromFileListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = fragment.requireActivity();
        // The backups are the files whose path starts as BackupDatabaseClickListener's names do.
        String prefix = Environment.getExternalStorageDirectory().getAbsolutePath()
                + StringLookup.lookup(-8577461322376352797L) + StringLookup.lookup(-8577461459815306269L);
        List<File> backups = new ArrayList<>();
        File[] files = new File(prefix).getParentFile().listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.getAbsolutePath().startsWith(prefix) && AppUtils.isValidFile(activity, file)) backups.add(file);
        }
        if (backups.isEmpty()) {
            AppUtils.showMessage(activity, "Choose Database File");
            return;
        }
        String[] names = new String[backups.size()];
        for (int i = 0; i < names.length; i++) names[i] = backups.get(i).getName();
        new AlertDialog.Builder(activity)
                .setItems(names, (chooser, index) -> DownloadSuccessListener.restore(activity, backups.get(index)))
                .show();
    }
}
