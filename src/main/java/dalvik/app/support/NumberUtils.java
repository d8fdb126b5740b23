package dalvik.app.support;

/** Number parsing of stored settings. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The number in text, or fallback when text is null or not a number. */
    public static float parseOrDefault(String text, float fallback) {
        try {
            return text == null ? fallback : Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The text as a number, or fallback when it is missing or not a number. */
    public static Float parseNumber(String text, float fallback) {
        return parseOrDefault(text, fallback);
    }
}
