/*
 * Maps java.util.logging levels to Android log priorities and writes each message, with an
 * optional stack trace, under the fixed "EventBus" tag. Both log methods share toAndroidPriority
 * and drop anything logged at Level.OFF.
 */
package dalvik.app.support;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

/**
 * {@link Logger} that writes to the Android log under the "EventBus" tag.
 */
public class AndroidLogger implements Logger {
    /**
     * True only when android.util.Log can be loaded by name; it is computed once in the static
     * block below, and a ClassNotFoundException leaves it false.
     */
    public static final boolean ANDROID_LOG_AVAILABLE;

    static {
        boolean available = false;
        try {
            Class.forName("android.util.Log");
            available = true;
        } catch (ClassNotFoundException e) {
            // android.util.Log is not available
        }
        ANDROID_LOG_AVAILABLE = available;
    }

    public AndroidLogger(String tag) {
    }

    /**
     * Works from the level's integer value: below 500 gives 2 (VERBOSE), 500 to 799 gives 3
     * (DEBUG), 800 to 899 gives 4 (INFO), 900 to 999 gives 5 (WARN), and 1000 or more gives 6
     * (ERROR). For example, Level.WARNING is 900, so it maps to 5.
     */
    public final int toAndroidPriority(Level level) {
        int p = level.intValue();
        if (p < 800) {
            if (p < 500) {
                return 2;
            }
            return 3;
        } else if (p < 900) {
            return 4;
        } else {
            if (p < 1000) {
                return 5;
            }
            return 6;
        }
    }

    @Override
    public void log(Level level, String msg) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), "EventBus", msg);
        }
    }

    @Override
    public void log(Level level, String msg, Throwable tab) {
        if (level != Level.OFF) {
            int priority = toAndroidPriority(level);
            // The stack trace text follows the message after a newline, so both go out as one log
            // entry.
            Log.println(priority, "EventBus", new StringBuilder(msg).append("\n").append(Log.getStackTraceString(tab)).toString());
        }
    }
}
