package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.Premium_Showroom_Activity;

/**
 * Closes the dialog shown after a purchase, and the premium screen with it.
 */
public final class PremiumDialogListener implements DialogInterface.OnClickListener {
    public final Premium_Showroom_Activity activity;

    public PremiumDialogListener(Premium_Showroom_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }
}
