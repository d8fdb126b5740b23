package dalvik.app.support;

/**
 * The string-lookup entry point. The app's texts are hidden behind numeric keys; this class decodes
 * none of them: each key gives a stable token made from the key itself, so equal keys give equal
 * strings (preference keys, extras and labels stay consistent).
 */
public final class Messages {

    private Messages() {
    }

    public static String startMessage(long key) {
        return "s" + Long.toHexString(key);
    }

    /** A StringBuilder starting with start (the compiled string templates' builder). */
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
