/*
 * Shared stateless instance for the restore dialog's cancel; it only dismisses and leaves the
 * database untouched.
 */
package dalvik.app.support;

import android.content.DialogInterface;

/** Cancel in the settings' restore dialog. */
public final class RestoreCancelListener implements DialogInterface.OnClickListener {
    public static final RestoreCancelListener INSTANCE = new RestoreCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
