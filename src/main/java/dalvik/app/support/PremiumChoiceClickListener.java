package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.R;
import app.selrovo.m365tools.ScooterInformationActivity;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Positive button of the settings screen's axis-colour dialog: applies the picked colour to the
 * clicked swatch only when ads are removed; otherwise it opens the premium showroom instead.
 */
public final class PremiumChoiceClickListener implements ColorPickerClickListener {

    public final Activity activity;
    public final View view;

    public PremiumChoiceClickListener(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int choice, Integer[] selectedIndices) {
        Activity host = this.activity;
        View clickedView = this.view;

        Intrinsics.checkNotNullParameter(clickedView, StringDecoder.decode(-8577524823467824157L));

        // Without ads removed, the choice is dropped and the dialog stays open while the premium
        // screen starts.
        if (!ScooterInformationActivity.adsRemoved) {
            Intent intent = new Intent(host, Premium_Showroom_Activity.class);
            Intrinsics.checkNotNull(this.activity);
            this.activity.startActivity(intent);
        } else {
            // The view id selects which axis colour gets the chosen colour; any other id changes
            // nothing but still cancels the dialog.
            if (clickedView.getId() == R.id.v_graph_color_left) {
                AppUtils.setColorLeft(choice);
            }
            if (clickedView.getId() == R.id.v_graph_color_right) {
                AppUtils.setColorRight(choice);
            }
            dialog.cancel();

            // The swatch is repainted with the new colour. If that throws IllegalStateException, it is recorded to Crashlytics instead
            // of escaping the dialog callback.
            try {
                Intrinsics.checkNotNull(this.activity);
                this.activity.runOnUiThread(() -> clickedView.setBackgroundColor(choice));
            } catch (IllegalStateException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
