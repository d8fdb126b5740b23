package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.ScooterInformationActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Dialog click listener that stores a time lying a remotely configured number of days in the future
 * and dismisses the dialog.
 */
public final class TrialExpiryDismissListener implements DialogInterface.OnClickListener {

    /**
     * Stateless, so one shared instance serves every dialog.
     */
    public static final TrialExpiryDismissListener INSTANCE = new TrialExpiryDismissListener();

    @Override
    public final void onClick(DialogInterface di, int i) {
        ScooterInformationActivity.Companion companion = ScooterInformationActivity.companion;
        String key = Flags.getPreferenceKey();
        // The stored value is an absolute epoch-millisecond time. For example, 3 configured days
        // gives now + 259,200,000 ms.
        long currentTimeMillis = System.currentTimeMillis();
        // Configured value is in days
        KeyValueStore.put(key, FirebaseRemoteConfig.getInstance().getLong(StringLookup.decode(-8577585180643234845L)) * 24L * 60L * 60L * 1000L + currentTimeMillis);
        di.dismiss();
    }

}
