package dalvik.app.support;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.Arrays;

/**
 * A dialog that lists a folder: a click on a folder opens it, a click on a file chooses it, and
 * "Choose" chooses the folder shown.
 */
public final class FileChooser {
    public interface FileChooserCallback {
        void onFileChosen(String dirPath, File file);
    }

    public final Activity activity;
    public final FileChooserCallback callback;

    public FileChooser(Activity activity, FileChooserCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public AlertDialog show(File dir) {
        File[] children = dir.listFiles();
        File[] files = children == null ? new File[0] : children;
        Arrays.sort(files);
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) names[i] = files[i].getName() + (files[i].isDirectory() ? "/" : "");
        return new AlertDialog.Builder(activity)
                .setTitle(dir.getPath())
                .setItems(names, (dialog, which) -> {
                    if (files[which].isDirectory()) show(files[which]);
                    else callback.onFileChosen(dir.getPath(), files[which]);
                })
                .setPositiveButton("Choose", (dialog, which) -> callback.onFileChosen(dir.getPath(), dir))
                .show();
    }
}
