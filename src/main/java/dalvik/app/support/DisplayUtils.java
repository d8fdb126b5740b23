/*
 * Converts density-independent sizes to pixels using the system display's density.
 */
package dalvik.app.support;

import android.content.res.Resources;

/** Display metrics helpers. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(int dp) {
        // For example, 10 dp at density 2.75 gives 27.5, rounded to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
