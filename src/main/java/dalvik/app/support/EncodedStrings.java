package dalvik.app.support;

/** A string lookup by key: the same stable token as {@link Messages#startMessage(long)}, nothing decoded. */
public final class EncodedStrings {

    private EncodedStrings() {
    }

    public static String decode(long key) {
        return Messages.startMessage(key);
    }
}
