/*
 * Shared stateless instance for the privacy-policy dialog's close button; it only dismisses and
 * changes no setting.
 */
package dalvik.app.support;

import android.content.DialogInterface;

/** Close in the settings' privacy-policy dialog. */
public final class PrivacyPolicyCloseListener implements DialogInterface.OnClickListener {
    public static final PrivacyPolicyCloseListener INSTANCE = new PrivacyPolicyCloseListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
