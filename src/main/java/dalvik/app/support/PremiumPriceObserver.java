/*
 * LiveData observer for the premium screen. On each change it sets the second purchase button's
 * text from the LiveData it was built with.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.selrovo.m365tools.Premium_Showroom_Activity;

// Sets the text of the second purchase button in the Premium Showroom screen
// from the current value of the given LiveData.

public final class PremiumPriceObserver implements Observer {
    public final LiveData prod2Liv;

    public final Premium_Showroom_Activity activity;

    public PremiumPriceObserver(Premium_Showroom_Activity premium_Showroom_Activity, LiveData prod2Liv) {
        this.activity = premium_Showroom_Activity;
        this.prod2Liv = prod2Liv;
    }

    @Override
    public final void onChanged(Object obj) {
        Premium_Showroom_Activity activity = this.activity;
        LiveData liveData = this.prod2Liv;
        // Both checks throw on a null activity or a null LiveData before the button is touched.
        Intrinsics.checkNotNullParameter(activity, StringLookup.lookup(-8577563671447016477L));
        Intrinsics.checkNotNullParameter(liveData, StringLookup.lookup(-8577563701511787549L));
        TextView button_purchase_premium_2 = activity.button_purchase_premium_2;
        // The button must already be bound, or this throws.
        Intrinsics.checkNotNull(button_purchase_premium_2);
        // Reads liveData.getValue() instead of the value passed to onChanged, and the cast
        // requires that value to be a CharSequence or null.
        button_purchase_premium_2.setText((CharSequence) liveData.getValue());
    }
}
