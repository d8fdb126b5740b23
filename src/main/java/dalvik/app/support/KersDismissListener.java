package dalvik.app.support;

import android.content.DialogInterface;

/** Cancel in the settings' energy-recovery (KERS) dialog. */
public final class KersDismissListener implements DialogInterface.OnClickListener {
    public static final KersDismissListener INSTANCE = new KersDismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
