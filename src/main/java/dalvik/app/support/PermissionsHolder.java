/*
 * Pairs a Context with an array of permission names; the array reference is kept as passed, not
 * copied.
 */
package dalvik.app.support;

import android.content.Context;

public class PermissionsHolder {
    public final Context context;
    public final String[] permissions;

    public PermissionsHolder(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }
}
