/*
 * Handles a failed Play services task by showing a fixed "Upload failed" message on the owner's
 * driveActivity; the exception itself is not used.
 */
package dalvik.app.support;

import com.google.android.gms.tasks.OnFailureListener;

public final class UploadFailureListener2 implements OnFailureListener {
    public final DatabaseFileChooserCallback owner;

    public UploadFailureListener2(DatabaseFileChooserCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception it) {
        AppUtils.showMessage(this.owner.driveActivity, "Upload failed");
    }
}
