package dalvik.app.support;

import android.content.DialogInterface;

/** Rationale dialog's positive button: goes on with the held-back permission request. */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final PendingRequest request;

    public DialogConfirmListener(PendingRequest request) {
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.release();
    }
}
