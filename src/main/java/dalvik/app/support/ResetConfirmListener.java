/*
 * Shared dialog listener that, on any click, stores false in the preference store opened with the
 * app context, then cancels the dialog.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.ScooterInformationActivity;

import java.util.Objects;

public final class ResetConfirmListener implements DialogInterface.OnClickListener {

    public static final ResetConfirmListener instance = new ResetConfirmListener();

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        ScooterInformationActivity.Companion companion = ScooterInformationActivity.Companion;
        // The check runs before the write, so a null companion throws and nothing is stored.
        Objects.requireNonNull(App.Companion);
        PreferenceStore.put(PreferenceAccess.open(App.appContext), Boolean.FALSE);
        dialog.cancel();
    }
}
