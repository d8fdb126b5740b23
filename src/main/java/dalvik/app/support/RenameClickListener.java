/*
 * Reads the rename field when the dialog is confirmed. If it holds more than whitespace, the name
 * is saved through App and shown on the fragment. The dialog closes either way.
 */
package dalvik.app.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

/** Confirms the settings' rename dialog: a non-blank entry becomes the scooter's shown name. */
public final class RenameClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final Activity activity;
    public final ScooterBasicInformationFragment fragment;

    public RenameClickListener(EditText input, Activity activity, ScooterBasicInformationFragment fragment) {
        this.input = input;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Trimming makes an all-blank entry count as empty, so "  " is ignored and "Mi 1 " is
        // stored as "Mi 1".
        String name = input.getText().toString().trim();
        if (!name.isEmpty()) {
            App.companion.setSecondaryText(name);
            fragment.tx_vehicle_name.setText(name);
        }
        dialog.dismiss();
    }
}
