package dalvik.app.support;

/** A string lookup by key: the same stable token as {@link Messages#startMessage(long)}, nothing decoded. */
public final class StringLookup {

    private StringLookup() {
    }

    public static String lookup(long key) {
        return Messages.startMessage(key);
    }

    public static String get(long key) {
        return Messages.startMessage(key);
    }

    public static String decode(long key) {
        return Messages.startMessage(key);
    }
}
