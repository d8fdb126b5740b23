/*
 * Dismisses whatever dialog reports the click, whichever button it was, so one stateless shared
 * instance can serve every dialog.
 */
package dalvik.app.support;

import android.content.DialogInterface;

/** Cancel in the settings' backup dialog. */
public final class BackupCancelListener implements DialogInterface.OnClickListener {
    public static final BackupCancelListener INSTANCE = new BackupCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
