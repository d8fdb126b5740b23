/*
 * Launches a view intent for the privacy-policy address held in the string resources, then closes
 * the dialog.
 */
package dalvik.app.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.selrovo.m365tools.R;

/** Opens the privacy policy in the browser from the settings' privacy dialog. */
public final class PrivacyPolicyListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public PrivacyPolicyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The system picks the app that handles the address; if none does, startActivity throws
        // before the dismiss runs.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.url_privacy_policy))));
        dialog.dismiss();
    }
}
