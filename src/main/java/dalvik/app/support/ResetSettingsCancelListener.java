/*
 * Shared stateless instance for the reset dialog's cancel; it only dismisses, so no setting is
 * reset.
 */
package dalvik.app.support;

import android.content.DialogInterface;

/** Cancel in the settings' reset-settings dialog. */
public final class ResetSettingsCancelListener implements DialogInterface.OnClickListener {
    public static final ResetSettingsCancelListener INSTANCE = new ResetSettingsCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
