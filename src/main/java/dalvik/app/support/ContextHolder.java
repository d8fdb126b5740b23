/*
 * Holds one Android Context, fixed when it is constructed.
 */
package dalvik.app.support;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
