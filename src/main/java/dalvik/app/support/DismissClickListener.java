/*
 * Dialog button listener shared through one static instance; any click cancels the dialog,
 * whichever button index is passed.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.Premium_Showroom_Activity;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        int state = Premium_Showroom_Activity.placeholderCode;
        dialog.cancel();
    }
}
