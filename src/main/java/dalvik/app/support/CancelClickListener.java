/*
 * Dismisses whatever dialog reports the click, whichever button it was; the shared instance is
 * stateless and reusable.
 */
package dalvik.app.support;

import android.content.DialogInterface;

/** Cancel in the settings' theme dialog. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
