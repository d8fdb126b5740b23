package dalvik.app.support;

import android.view.View;

import app.selrovo.m365tools.R;
import app.selrovo.m365tools.activities.GoogleDriveActivity;

/** The backup button: starts the same backup as "backup now". */
public final class GoogleDriveClickListener3 implements View.OnClickListener {
    public final GoogleDriveActivity activity;

    public GoogleDriveClickListener3(GoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.findViewById(R.id.button_backup_now).performClick();
    }
}
