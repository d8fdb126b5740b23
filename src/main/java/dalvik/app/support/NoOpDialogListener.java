package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

/**
 * No-Op listener for dialog buttons.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {

    /**
     * Shared instance. The listener holds no per-dialog state.
     */
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Clicking changes no state. AlertDialog buttons dismiss the dialog on their own.
        int flag = ScooterBasicInformationFragment.zeroValue;
    }
}
