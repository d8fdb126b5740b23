// Stand-in for a start-up hook of a library that the first commit calls but does not hold and that no
// package registry serves under a name we know: App.onCreate calls it first. It keeps what it was given.
package dalvik.app.support;

import android.content.Context;

public final class AppInit {

    public static Context context;
    public static String name;

    private AppInit() {
    }

    public static void verify(Context context, String name) {
        AppInit.context = context.getApplicationContext();
        AppInit.name = name;
    }
}
