package dalvik.app.support;

/**
 * Date patterns from the hidden strings. The string lookup gives a token (letters and hex digits),
 * not the pattern, and most tokens are no valid pattern; quoted, the token shows as text.
 */
public final class DatePatterns {
    private DatePatterns() {
    }

    public static String of(String pattern) {
        return pattern.startsWith("s") && pattern.equals(Messages.startMessage(Long.parseUnsignedLong(pattern.substring(1), 16)))
                ? "'" + pattern + "'" : pattern;
    }
}
