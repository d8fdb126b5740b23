package dalvik.app.support;

import android.text.InputFilter;
import android.text.Spanned;

import app.selrovo.m365tools.adapter.TripGraphAdapter;

/** Tag input filter: keeps letters, digits and spaces of the typed text, drops the rest. */
public final class LetterOrDigitFilter implements InputFilter {
    public final TripGraphAdapter.ViewHolder holder;

    public LetterOrDigitFilter(TripGraphAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ') {
                kept.append(c);
            }
        }
        // null keeps the source unchanged
        return kept.length() == end - start ? null : kept;
    }
}
