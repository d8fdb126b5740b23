/*
 * Stateless dialog click listener shared through the single INSTANCE; a press on any button,
 * whatever its which value, just dismisses the dialog it came from.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class DismissDialogListener5 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener5 INSTANCE = new DismissDialogListener5();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int zeroValue = ScooterBasicInformationFragment.zeroValue;
        dialog.dismiss();
    }
}
