/*
 * Cancels the dialog rather than dismissing it, so any cancel listener set on that dialog runs as
 * well as its dismissal.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.adapter.TripGraphAdapter;

/** Negative button of the delete dialog: the trip stays. */
public final class CancelDeleteListener implements DialogInterface.OnClickListener {
    public final TripGraphAdapter.ViewHolder holder;

    public CancelDeleteListener(TripGraphAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
