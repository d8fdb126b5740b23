package dalvik.app.support;

import android.content.Context;

/**
 * Called once the activity has its context, before its onCreate body runs.
 */
public interface LifecycleCallback {
    void onAttach(Context context);
}
