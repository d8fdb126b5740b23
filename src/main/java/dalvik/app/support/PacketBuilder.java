package dalvik.app.support;

import android.widget.TextView;

import java.util.Locale;

/** Text building for the readouts: a formatted value followed by its (hidden) unit text. */
public final class PacketBuilder {
    private PacketBuilder() {
    }

    /** Sets view's text to format applied to args, then the text under suffixKey, in out. */
    public static void formatInto(Locale locale, String format, Object[] args, StringBuilder out, long suffixKey, TextView view) {
        out.append(String.format(locale, format, args)).append(StringDecoder.decode(suffixKey));
        view.setText(out);
    }
}
