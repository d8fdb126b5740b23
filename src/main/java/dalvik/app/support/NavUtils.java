package dalvik.app.support;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

/** View helpers of the screens. */
public final class NavUtils {
    private NavUtils() {
    }

    /** Shows label as the view's tooltip (on long press), as its content description tells. */
    public static void setLabel(View view, CharSequence label) {
        TooltipCompat.setTooltipText(view, label);
    }
}
