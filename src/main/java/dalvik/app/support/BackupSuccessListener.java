package dalvik.app.support;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

/** After the backup reached Drive: the local copy in cache/Backup is no longer needed. */
public final class BackupSuccessListener implements OnSuccessListener<Object> {
    public final File file;

    public BackupSuccessListener(File file) {
        this.file = file;
    }

    @Override
    public void onSuccess(Object result) {
        file.delete();
    }
}
