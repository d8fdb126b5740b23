/*
 * Shows an "Upload successful" toast on the Google Drive activity when the upload task succeeds.
 */
package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

public final class GoogleDriveUploadSuccessListener implements OnSuccessListener {
    public final GoogleDriveActivity activity;

    @Override
    public final void onSuccess(Object result) {
        GoogleDriveActivity activity = this.activity;
        // The result is cast to UploadResult, so a task with any other result type throws
        // ClassCastException here.
        UploadResult uploaded = (UploadResult)result;
        Objects.requireNonNull(activity);
        AppUtils.showToast(activity, "Upload successful");
    }

    public GoogleDriveUploadSuccessListener(GoogleDriveActivity activity) {
        super();
        this.activity = activity;
    }
}
