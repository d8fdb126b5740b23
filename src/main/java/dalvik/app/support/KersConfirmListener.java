package dalvik.app.support;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Confirms the energy-recovery (KERS) dialog: writes the checked mode when it differs from the current one. */
public final class KersConfirmListener implements DialogInterface.OnClickListener {
    public final short currentMode;

    public KersConfirmListener(short currentMode) {
        this.currentMode = currentMode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (checked >= 0 && checked != currentMode) {
            ScooterManager.setKersMode((short) checked);
        }
        dialog.dismiss();
    }
}
