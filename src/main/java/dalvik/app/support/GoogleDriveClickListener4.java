package dalvik.app.support;

import android.content.Intent;
import android.view.View;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

/** Opens a document read-only (request code 2, handled in GoogleDriveActivity.onActivityResult). */
public final class GoogleDriveClickListener4 implements View.OnClickListener {
    public final GoogleDriveActivity activity;

    public GoogleDriveClickListener4(GoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        activity.startActivityForResult(intent, 2);
    }
}
