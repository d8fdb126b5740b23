// Stand-in for a start-up installer of a library that the first commit calls but does not hold and that
// no package registry serves under a name we know: App.onCreate calls it once. It records the install.
package dalvik.app.support;

import android.content.Context;

public final class Installer {

    public static boolean installed;

    private Installer() {
    }

    public static void install(Context context) {
        installed = context != null;
    }
}
