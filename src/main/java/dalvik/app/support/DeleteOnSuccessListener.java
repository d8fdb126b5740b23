/*
 * Deletes a local file once a Play services task reports success. The success value is cast to
 * UploadResult before the delete, so a value of another type throws ClassCastException and the
 * file stays.
 */
package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

public final class DeleteOnSuccessListener implements OnSuccessListener {
    public final File file;

    public DeleteOnSuccessListener(File file) {
        this.file = file;
    }

    @Override
    public final void onSuccess(Object obj) {
        File file = this.file;
        UploadResult uploadResult = (UploadResult) obj;
        int i = GoogleDriveActivity.RESULT_NONE;
        // File.delete reports failure by returning false rather than throwing, and that result is
        // not checked.
        file.delete();
    }
}
