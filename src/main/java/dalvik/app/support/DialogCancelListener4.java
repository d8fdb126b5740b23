/*
 * Shared click listener that cancels the dialog whose button was pressed, ignoring which button
 * index arrives; the single INSTANCE serves every dialog.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.ScooterInformationActivity;

public final class DialogCancelListener4 implements DialogInterface.OnClickListener {
    public static final DialogCancelListener4 INSTANCE = new DialogCancelListener4();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ScooterInformationActivity.Companion companion = ScooterInformationActivity.Companion;
        dialogInterface.cancel();
    }
}
