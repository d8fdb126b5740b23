/*
 * Closes the dialog whenever any of its buttons is clicked; the view holder passed to the
 * constructor is not stored.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.adapter.TripGraphAdapter;

public class DismissClickListener5 implements DialogInterface.OnClickListener {
    public DismissClickListener5(TripGraphAdapter.ViewHolder viewHolder) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button dismisses.
        dialog.dismiss();
    }
}
