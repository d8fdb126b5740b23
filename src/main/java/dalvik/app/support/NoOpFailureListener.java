/*
 * Provides a single shared OnFailureListener whose onFailure returns without acting on the
 * exception it is given.
 */
package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.common.util.concurrent.Runnables;

public final class NoOpFailureListener implements OnFailureListener {
    public static final NoOpFailureListener INSTANCE = new NoOpFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        // The failure is ignored
        int marker = GoogleDriveActivity.RESULT_NONE;
        Runnable runnable = Runnables.doNothing();
    }
}
