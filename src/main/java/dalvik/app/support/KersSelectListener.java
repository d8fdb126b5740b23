package dalvik.app.support;

import android.content.DialogInterface;

/**
 * A row picked in the energy-recovery (KERS) dialog. The dialog's list keeps the checked row;
 * KersConfirmListener reads it when the choice is confirmed, so nothing is sent here.
 */
public final class KersSelectListener implements DialogInterface.OnClickListener {
    public static final KersSelectListener INSTANCE = new KersSelectListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
