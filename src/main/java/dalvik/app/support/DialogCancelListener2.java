package dalvik.app.support;

import android.content.DialogInterface;

/** Rationale dialog's negative button: gives up the held-back permission request. */
public final class DialogCancelListener2 implements DialogInterface.OnClickListener {
    public final PendingRequest request;

    public DialogCancelListener2(PendingRequest request) {
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.cancel();
    }
}
