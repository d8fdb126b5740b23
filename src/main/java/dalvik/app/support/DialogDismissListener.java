/*
 * Button handler for dialogs that closes the dialog it was clicked in, whatever button was
 * pressed. A single shared INSTANCE can serve every dialog.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    public DialogDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int ignored = ScooterBasicInformationFragment.zeroValue;
        dialogInterface.dismiss();
    }
}
