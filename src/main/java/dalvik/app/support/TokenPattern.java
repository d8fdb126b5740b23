package dalvik.app.support;

/**
 * Date patterns are among the hidden strings, and their tokens (see {@link Messages}) hold letters that
 * SimpleDateFormat refuses. Quoting makes the token a literal pattern, so the token itself stands in for the date.
 */
public final class TokenPattern {

    private TokenPattern() {
    }

    public static String quote(String token) {
        return "'" + token.replace("'", "''") + "'";
    }
}
