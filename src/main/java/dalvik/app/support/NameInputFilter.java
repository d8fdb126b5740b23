/*
 * Filters typed or pasted text for the scooter's name field, keeping only allowed characters from
 * each inserted run.
 */
package dalvik.app.support;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets only letters, digits, blanks, '-' and '_' into the scooter's new name. */
public final class NameInputFilter implements InputFilter {
    public static final NameInputFilter INSTANCE = new NameInputFilter();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ' || c == '-' || c == '_') kept.append(c);
        }
        // Returning null when nothing was dropped accepts the edit as typed; pasting "a!b" inserts
        // "ab" instead.
        return kept.length() == end - start ? null : kept;
    }
}
