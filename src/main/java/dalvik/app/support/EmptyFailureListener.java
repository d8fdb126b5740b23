/*
 * Shared failure listener that swallows the exception: it is neither logged nor rethrown, and the
 * constant read into a local changes nothing.
 */
package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class EmptyFailureListener implements OnFailureListener {
    public static final EmptyFailureListener INSTANCE = new EmptyFailureListener();

    @Override
    public final void onFailure(Exception it) {
        int requestCode = GoogleDriveActivity.RESULT_NONE;
    }
}
