/*
 * Input filter, shared through INSTANCE, that accepts an insertion only when every inserted
 * character is a letter or digit. Otherwise it replaces the whole insertion with a looked-up
 * string.
 */
package dalvik.app.support;

import android.text.InputFilter;
import android.text.Spanned;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class AlphanumericInputFilter implements InputFilter {
    public static final AlphanumericInputFilter INSTANCE = new AlphanumericInputFilter();

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {

        int zero = ScooterBasicInformationFragment.zeroValue;

        // Reject the input as soon as one character is neither a letter nor a digit
        if (start < end) {
            // Steps start past each letter or digit, and null keeps the insertion. For example,
            // "a1" (start 0, end 2) passes both characters and returns null, while "a-" stops at
            // '-' and gets the replacement.
            while (Character.isLetterOrDigit(charSequence.charAt(start++))) {
                if (start >= end) return null;
            }
            return StringLookup.lookup(-8577523839920313373L);
        }
        // An empty insertion, such as a deletion, is always kept.
        return null;
    }
}
