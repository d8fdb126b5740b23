/*
 * Failure callback for a folder-creation task that shows a retry toast on the owner's Drive
 * activity; the exception itself is neither logged nor rethrown.
 */
package dalvik.app.support;

import com.google.android.gms.tasks.OnFailureListener;

public final class FolderCreationFailureListener implements OnFailureListener {
    public final DatabaseFileChooserCallback owner;

    public FolderCreationFailureListener(DatabaseFileChooserCallback databaseFileChooserCallback) {
        this.owner = databaseFileChooserCallback;
    }

    @Override
    public final void onFailure(Exception e) {
        AppUtils.showToast(this.owner.driveActivity, "Creating Folder failed. Please retry");
    }
}
