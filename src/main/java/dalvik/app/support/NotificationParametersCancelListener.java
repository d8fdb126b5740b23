/*
 * Shared stateless instance for the dialog's cancel button; it only dismisses, so the stored flags
 * and the earlier selection stay in effect.
 */
package dalvik.app.support;

import android.content.DialogInterface;

/** Cancel in the settings' notification-parameters dialog. */
public final class NotificationParametersCancelListener implements DialogInterface.OnClickListener {
    public static final NotificationParametersCancelListener INSTANCE = new NotificationParametersCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
