/*
 * Shared, stateless dialog click listener that cancels the dialog whichever button was pressed.
 */
package dalvik.app.support;

import android.content.DialogInterface;

public final class CancelOnClickListener implements DialogInterface.OnClickListener {
    public static final CancelOnClickListener instance = new CancelOnClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
