/*
 * Dialog button listener that re-runs the activity's first-state observation when any button is
 * pressed. It does not inspect the dialog or the button index.
 */
package dalvik.app.support;

import android.content.DialogInterface;

public class RetryClickListener implements DialogInterface.OnClickListener {

    public final SignatureCheckActivity activity;

    /**
     * Create listener.
     *
     * @param activity the current activity.
     */
    public RetryClickListener(SignatureCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.observeFirstState();
    }
}
