/*
 * A single shared click listener dismisses the dialog for any button, after reading a static field
 * of the scooter information fragment.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class DismissDialogListener6 implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so this one instance can serve every dialog.
     */
    public static final DismissDialogListener6 INSTANCE = new DismissDialogListener6();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int value = ScooterBasicInformationFragment.zeroValue;
        dialogInterface.dismiss();
    }
}
