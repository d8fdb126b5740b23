/*
 * On any failure of the Drive task, calls the activity's listDriveFiles. The exception itself is
 * not inspected.
 */
package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class GoogleDriveFailureListener implements OnFailureListener {

    public final GoogleDriveActivity activity;

    public GoogleDriveFailureListener(GoogleDriveActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception it) {

        this.activity.listDriveFiles();
    }
}
