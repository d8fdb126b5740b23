/*
 * A single shared listener cancels whichever dialog reports a cancel event, after reading a static
 * field of the scooter information fragment.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class DismissCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Holds no state, so this one instance can serve every dialog.
     */
    public static final DismissCancelListener INSTANCE = new DismissCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int value = ScooterBasicInformationFragment.zeroValue;
        dialogInterface.cancel();
    }
}
