/*
 * Shared dialog click handler that dismisses the dialog for any button index; reading the
 * companion has no other effect.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.ScooterInformationActivity;

public final class DismissClickListener3 implements DialogInterface.OnClickListener {
    public static final DismissClickListener3 INSTANCE = new DismissClickListener3();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ScooterInformationActivity.Companion companion = ScooterInformationActivity.Companion;
        dialog.dismiss();
    }
}
