/*
 * Dialog button handler that just dismisses the clicked dialog; the view holder given to the
 * constructor is not stored.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.adapter.TripGraphAdapter;

public class DismissDialogListener4 implements DialogInterface.OnClickListener {

    public DismissDialogListener4(TripGraphAdapter.ViewHolder holder) {
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
