/*
 * Handles a pick in the GPS logging choice dialog. For indexes 0 to 2, it stores the index under
 * the GPS logging key and shows the matching option text in the fragment's status view. Any other
 * index stores nothing, but the dialog is still dismissed. After dismissing, it posts a
 * ScooterHmacFragmentRunnable 200 ms later on the fragment's main handler.
 */
package dalvik.app.support;

import android.content.DialogInterface;
import android.widget.TextView;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GpsLoggingChoiceListener implements DialogInterface.OnClickListener {
    public final ScooterBasicInformationFragment fragment;

    public GpsLoggingChoiceListener(ScooterBasicInformationFragment scooterBasicInformationFragment) {
        this.fragment = scooterBasicInformationFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        ScooterBasicInformationFragment fragment = this.fragment;
        int i = ScooterBasicInformationFragment.zeroValue;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8577526352476181533L));
        // The stored code and the label both use the chosen index, so the order of
        // getGpsLoggingOptions() must match the stored codes. Picking 2 stores 2 and shows
        // options[2].
        switch (which) {
            case 0:
                KeyValueStore.put(Flags.gpsLoggingKey(), 0);
                TextView textView = fragment.tx_gps_logging_stae;
                // The value is already stored when this check runs. If the view is null it throws,
                // and the dismiss and post below do not happen.
                Intrinsics.checkNotNull(textView);
                textView.setText(fragment.getGpsLoggingOptions()[0]);
                break;
            case 1:
                KeyValueStore.put(Flags.gpsLoggingKey(), 1);
                TextView textView2 = fragment.tx_gps_logging_stae;
                Intrinsics.checkNotNull(textView2);
                textView2.setText(fragment.getGpsLoggingOptions()[1]);
                break;
            case 2:
                KeyValueStore.put(Flags.gpsLoggingKey(), 2);
                TextView textView3 = fragment.tx_gps_logging_stae;
                Intrinsics.checkNotNull(textView3);
                textView3.setText(fragment.getGpsLoggingOptions()[2]);
                break;
        }
        dialog.dismiss();
        // Posted after dismiss, so the runnable runs only once this click handler has returned.
        fragment.mainHandler.postDelayed(new ScooterHmacFragmentRunnable(fragment), 200L);
    }
}
