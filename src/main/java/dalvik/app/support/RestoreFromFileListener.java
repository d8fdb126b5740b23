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
 * "From file" in the settings' restore dialog: lists the database backups in external storage
 * (where BackupDatabaseClickListener writes them) and restores the one chosen.
 */
public final class RestoreFromFileListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;

    public RestoreFromFileListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = fragment.requireActivity();
        List<File> backups = new ArrayList<>();
        collect(activity, Environment.getExternalStorageDirectory(), backups, 1);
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

    private static void collect(Activity activity, File dir, List<File> out, int depth) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory() && depth > 0) collect(activity, file, out, depth - 1);
            else if (AppUtils.isValidFile(activity, file)) out.add(file);
        }
    }
}
