package app.selrovo.m365tools;

import java.util.Locale;

/** Appends formatted values to the text built so far (the service's notification line). */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** The text in builder followed by format applied to args. */
    public static String format(Locale locale, String format, Object[] args, StringBuilder builder) {
        return builder.append(String.format(locale, format, args)).toString();
    }
}
