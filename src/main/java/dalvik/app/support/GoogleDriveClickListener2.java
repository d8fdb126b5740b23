/*
 * Click listener that asks the GoogleDriveActivity it holds to list the Drive files whenever the
 * view is clicked.
 */
package dalvik.app.support;

import android.view.View;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

public final class GoogleDriveClickListener2 implements View.OnClickListener {
    public final GoogleDriveActivity activity;

    public GoogleDriveClickListener2(GoogleDriveActivity googleDriveActivity) {
        this.activity = googleDriveActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.listDriveFiles();
    }
}
