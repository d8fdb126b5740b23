/*
 * Closes whichever dialog reports the click, for any button index; as it keeps no state, one
 * shared instance serves every use.
 */
package dalvik.app.support;

import android.content.DialogInterface;

/** Cancel in the settings' display-colour picker. */
public final class ColorPickerCancelListener implements DialogInterface.OnClickListener {
    public static final ColorPickerCancelListener INSTANCE = new ColorPickerCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
