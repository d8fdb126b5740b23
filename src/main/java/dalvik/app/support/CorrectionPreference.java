package dalvik.app.support;

import android.content.Context;

import app.selrovo.m365tools.App;

/** Key of the per-scooter switch that stores its speed and range corrections with each new trip. */
public final class CorrectionPreference {
    private CorrectionPreference() {
    }

    public static String key(Context context) {
        return Flags.keyFor(App.primaryText);
    }
}
