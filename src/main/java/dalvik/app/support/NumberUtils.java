package dalvik.app.support;

/** Numbers read from settings stored as text. */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** The text as a number, or fallback when it is missing or not a number. */
    public static float parseOrDefault(String text, float fallback) {
        try {
            return text == null ? fallback : Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The setting stored under key, or fallback when none is. */
    public static <T> T getOrDefault(String key, T fallback) {
        return KeyValueStore.get(key, fallback);
    }

    public static Float parseNumber(String text, float fallback) {
        return parseOrDefault(text, fallback);
    }
}
