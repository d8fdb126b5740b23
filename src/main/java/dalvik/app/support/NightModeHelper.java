package dalvik.app.support;

import androidx.appcompat.app.AppCompatDelegate;

/** AppCompat's process-wide night mode (1 = off, 2 = on). */
public final class NightModeHelper {

    public static int defaultMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;

    private NightModeHelper() {
    }

    public static void setDefaultMode(int mode) {
        defaultMode = mode;
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
