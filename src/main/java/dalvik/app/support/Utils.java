/*
 * Static helpers that the view binding classes call to find and cast views. Most forward their
 * arguments unchanged to ButterKnife's internal Utils. The four-argument findRequiredView checks
 * for a missing view itself before casting.
 */
package dalvik.app.support;

import android.view.View;

/** The view look-ups of the generated view bindings: ButterKnife's internal Utils under another name. */
public final class Utils {

    public static final int DEFAULT_ID = View.NO_ID;
    public static int flag;

    private Utils() {
    }

    /**
     * Same call as requireView: both go to ButterKnife's findRequiredView with the same arguments.
     */
    public static View findRequiredView(View source, int id, String who) {
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    /** A view already looked up, which must be there and of the given type. */
    public static <T> T findRequiredView(View view, int id, String who, Class<T> type) {
        // The view was looked up earlier and may be null, so this throws with the id and the who
        // text instead of handing null to castView.
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return butterknife.internal.Utils.castView(view, id, who, type);
    }

    public static View requireView(View source, int id, String who) {
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> type) {
        return butterknife.internal.Utils.findRequiredViewAsType(source, id, who, type);
    }

    public static <T> T castView(View view, int id, String who, Class<T> type) {
        return butterknife.internal.Utils.castView(view, id, who, type);
    }

    /**
     * The method names and parameter positions are passed through for ButterKnife's error message
     * when the value is not of the requested type.
     */
    public static <T> T castParam(Object value, String from, int fromPos, String to, int toPos, Class<T> type) {
        return butterknife.internal.Utils.castParam(value, from, fromPos, to, toPos, type);
    }
}
