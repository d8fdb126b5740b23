package dalvik.app.support;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.R;
import app.selrovo.m365tools.ScooterInformationActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Applies a choice picked in a list dialog only when ads are removed; otherwise it opens the
 * premium showroom instead.
 */
public final class PremiumChoiceClickListener implements ChoiceClickListener {

    public final ActivityHost activity;
    public final View view;

    public PremiumChoiceClickListener(ActivityHost activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onItemSelected(DialogInterface dialog, int choice, Integer[] selectedIndices) {
        ActivityHost host = this.activity;
        View clickedView = this.view;

        Preconditions3.checkParameterIsNotNull(clickedView, StringDecoder.decode(-8577524823467824157L));

        // Without ads removed, the choice is dropped and the dialog stays open while the premium
        // screen starts.
        if (!ScooterInformationActivity.adsRemoved) {
            Intent intent = new Intent(host, Premium_Showroom_Activity.class);
            Preconditions3.checkNotNull(this.activity);
            this.activity.startActivity(intent);
        } else {
            // The view id selects which setting gets the chosen index; any other id changes
            // nothing but still cancels the dialog.
            if (clickedView.getId() == R.id.interval_seekBar) {
                NumberUtils.setValue(Settings2.intervalSetting(), choice);
            }
            if (clickedView.getId() == R.id.current_speedlimit_seekbar) {
                NumberUtils.setValue(Settings2.speedLimitSetting(), choice);
            }
            dialog.cancel();

            // If the refresh throws IllegalStateException, it is recorded to Crashlytics instead
            // of escaping the dialog callback.
            try {
                Preconditions3.checkNotNull(this.activity);
                this.activity.runOnUiThread(new ActivityRefreshRunnable(this.activity));
            } catch (IllegalStateException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
