package dalvik.app.support;

import androidx.appcompat.app.AppCompatDelegate;

/** AppCompat's switch for vector drawables loaded from resources on old platforms. */
public final class VectorSupport {

    public static boolean compatEnabled;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private VectorSupport() {
    }
}
