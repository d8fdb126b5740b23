/*
 * Success callback for an upload task that shows "Upload successful" on the host's Drive activity.
 */
package dalvik.app.support;

import com.google.android.gms.tasks.OnSuccessListener;

public final class UploadSuccessListener implements OnSuccessListener {

    public final UploadTask owner;

    public UploadSuccessListener(UploadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object value) {
        UploadTask task = owner;
        // A value of any type other than UploadResult throws ClassCastException here, before the
        // message is shown.
        UploadResult result = (UploadResult) value;
        AppUtils.showMessage(task.host.driveActivity, "Upload successful");
    }
}
