/*
 * Observer that copies a LiveData's current value onto the first premium purchase button of the
 * showroom activity whenever the observed data changes. The text shown comes from data.getValue(),
 * not from the value passed to onChanged, though that value must still be a String or the cast
 * throws.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.selrovo.m365tools.Premium_Showroom_Activity;

public final class ActivityDataObserver implements Observer {
    public final Premium_Showroom_Activity activity;
    public final LiveData data;

    public ActivityDataObserver(Premium_Showroom_Activity activity, LiveData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onChanged(Object obj) {
        String text = (String) obj;
        Premium_Showroom_Activity activity = this.activity;
        LiveData data = this.data;
        int i = Premium_Showroom_Activity.placeholderCode;

        // Both references are checked for null, throwing with a looked-up name; the button must
        // also be non-null by the time a change arrives.
        Intrinsics.checkNotNullParameter(activity, StringLookup.lookup(-8577563607022507037L));
        Intrinsics.checkNotNullParameter(data, StringLookup.lookup(-8577563637087278109L));

        TextView button_purchase_premium_1 = activity.button_purchase_premium_1;
        Intrinsics.checkNotNull(button_purchase_premium_1);
        button_purchase_premium_1.setText((CharSequence) data.getValue());
    }
}
