package dalvik.app.support;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The energy-recovery (KERS) dialog's other button (Undo): the rows write as they are picked
 * (KersSelectListener), so this writes back the mode the dialog opened with when another one is checked.
 */
public final class KersConfirmListener implements DialogInterface.OnClickListener {
    public final short currentMode;

    public KersConfirmListener(short currentMode) {
        this.currentMode = currentMode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (checked >= 0 && checked != currentMode) {
            ScooterManager.setKersMode(currentMode);
        }
        dialog.dismiss();
    }
}
