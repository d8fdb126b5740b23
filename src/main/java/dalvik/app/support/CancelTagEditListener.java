package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.adapter.TripGraphAdapter;

/** Negative button of the tag dialog: the tag stays as it was. */
public final class CancelTagEditListener implements DialogInterface.OnClickListener {
    public final TripGraphAdapter.ViewHolder holder;

    public CancelTagEditListener(TripGraphAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
