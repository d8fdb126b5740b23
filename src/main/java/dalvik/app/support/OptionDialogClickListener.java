package dalvik.app.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

/**
 * Cancel button of the settings screen's axis-colour dialog: closes it and leaves the colour of
 * the clicked swatch as it was.
 */
public final class OptionDialogClickListener implements DialogInterface.OnClickListener {
    public final View view;
    public final Activity activity;

    public OptionDialogClickListener(View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
