/*
 * Observer that updates the third premium purchase button's text when the observed LiveData
 * changes.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.selrovo.m365tools.Premium_Showroom_Activity;

public final class PurchaseButtonObserver implements Observer {

    public final Premium_Showroom_Activity activity;

    public final LiveData data;

    public PurchaseButtonObserver(Premium_Showroom_Activity activity, LiveData liveData) {
        this.activity = activity;
        this.data = liveData;
    }

    @Override
    public final void onChanged(Object o) {
        Premium_Showroom_Activity activity = this.activity;
        LiveData data = this.data;
        // The emitted value is cast to String, so a value of any other type throws
        // ClassCastException.
        String text = (String) o;

        int i = Premium_Showroom_Activity.placeholderCode;

        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(-8577563735871525917L));
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(-8577563765936296989L));

        // The text comes from the stored LiveData's current value, not from the argument, so both
        // must stay the same source.
        TextView textView = activity.button_purchase_premium_3;
        // Throws NullPointerException if the button field has not been set yet, for example before
        // the view exists.
        Intrinsics.checkNotNull(textView);
        textView.setText((CharSequence) data.getValue());
    }
}
