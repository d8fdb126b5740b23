package dalvik.app.support;

/** A string lookup by key: the same stable token as {@link Messages#startMessage(long)}, nothing decoded. */
public final class StringPool {

    private StringPool() {
    }

    public static String lookup(long key) {
        return Messages.startMessage(key);
    }
}
