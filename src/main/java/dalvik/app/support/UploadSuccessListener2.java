/*
 * Success listener for an upload that shows a confirmation message in the Drive activity.
 */
package dalvik.app.support;

import com.google.android.gms.tasks.OnSuccessListener;

public final class UploadSuccessListener2 implements OnSuccessListener {

    public final DatabaseFileChooserCallback callback;

    public UploadSuccessListener2(DatabaseFileChooserCallback databaseFileChooserCallback) {
        this.callback = databaseFileChooserCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        DatabaseFileChooserCallback databaseFileChooserCallback = this.callback;
        // The result is cast to UploadResult, so another type throws ClassCastException; its
        // contents are not read.
        UploadResult uploadResult = (UploadResult) obj;

        // The message targets the callback's driveActivity.
        AppUtils.showMessage(databaseFileChooserCallback.driveActivity, "Upload successful");
    }
}
