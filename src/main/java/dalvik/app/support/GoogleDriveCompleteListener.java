/*
 * Completion listener for a Google Play services Task<Void>, built from a GoogleDriveActivity.
 */
package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GoogleDriveCompleteListener implements OnCompleteListener<Void> {

    public GoogleDriveCompleteListener(GoogleDriveActivity activity) {

    }


    @Override
    public void onComplete(Task<Void> task) {

    }
}
