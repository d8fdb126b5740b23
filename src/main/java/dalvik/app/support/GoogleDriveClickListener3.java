package dalvik.app.support;

import android.view.View;

import java.io.File;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

/** The backup button: a database file chosen from the app's files is uploaded to the backup folder. */
public final class GoogleDriveClickListener3 implements View.OnClickListener {
    public final GoogleDriveActivity activity;

    public GoogleDriveClickListener3(GoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new FileChooser(activity, new DatabaseFileChooserCallback(activity, activity)).show(new File(activity.getFilesDir(), "objectbox"));
    }
}
