package dalvik.app.support;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

/** Confirms the settings' delete-app-data dialog: the system wipes the app's data (and ends the app). */
public final class DeleteDataConfirmListener implements DialogInterface.OnClickListener {
    public final ScooterBasicInformationFragment fragment;

    public DeleteDataConfirmListener(ScooterBasicInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((ActivityManager) fragment.requireContext().getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
    }
}
