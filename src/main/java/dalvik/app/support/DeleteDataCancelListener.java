/*
 * Stateless listener that only closes the dialog and leaves the app's data alone.
 */
package dalvik.app.support;

import android.content.DialogInterface;

/** Cancel in the settings' delete-app-data dialog. */
public final class DeleteDataCancelListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance serves every dialog.
     */
    public static final DeleteDataCancelListener INSTANCE = new DeleteDataCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
