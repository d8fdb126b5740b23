package dalvik.app.support;

import android.content.DialogInterface;

/**
 * A row picked in the energy-recovery (KERS) dialog: the picked mode (the row's index) is written
 * to the scooter at once; OK closes the dialog and Undo (KersConfirmListener) writes back the mode
 * the dialog opened with.
 */
public final class KersSelectListener implements DialogInterface.OnClickListener {
    public static final KersSelectListener INSTANCE = new KersSelectListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ScooterManager.setKersMode((short) which);
    }
}
