/*
 * Stateless click listener that only cancels the dialog it is attached to, whichever button index
 * is passed; the one INSTANCE serves every dialog.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.ScooterInformationActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ScooterInformationActivity.Companion companion = ScooterInformationActivity.companion;
        dialogInterface.cancel();
    }
}
