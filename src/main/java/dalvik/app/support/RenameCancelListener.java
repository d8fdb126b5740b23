/*
 * Shared stateless instance for the rename dialog's cancel; dismissing leaves the scooter's shown
 * name unchanged.
 */
package dalvik.app.support;

import android.content.DialogInterface;

/** Cancel in the settings' rename dialog. */
public final class RenameCancelListener implements DialogInterface.OnClickListener {
    public static final RenameCancelListener INSTANCE = new RenameCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
