/*
 * Bridges Kotlin's default argument for a substring test.
 */
package dalvik.app.support;

/** kotlin.text's contains(CharSequence, CharSequence, ignoreCase) with its default-argument mask. */
public final class StringSearch {

    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int defaults) {
        // Bit 2 of defaults means the caller left out ignoreCase, so it falls back to false.
        if ((defaults & 2) != 0) {
            ignoreCase = false;
        }
        // Both sides are lowercased with the default locale before they are compared.
        return ignoreCase ? text.toString().toLowerCase().contains(other.toString().toLowerCase())
                : text.toString().contains(other.toString());
    }
}
