/*
 * Handles a click on a dialog tied to a product id: the dialog is cancelled, and for either of two
 * looked-up product ids the user's first purchase of that product is found and a second dialog
 * asking for a name is shown. Any other id finishes the activity. The second dialog's two buttons
 * both get the product id, the activity, the name field and a 12-character code derived from the
 * purchase's order id. If no purchase matches, nothing follows the cancel.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.selrovo.m365tools.Premium_Showroom_Activity;

import com.android.billingclient.api.Purchase;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

public final class PurchaseMatchDialogListener implements DialogInterface.OnClickListener {
    public final String productId;
    public final Premium_Showroom_Activity activity;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        final String productId = this.productId;
        final Premium_Showroom_Activity activity = this.activity;

        int code = Premium_Showroom_Activity.placeholderCode;
        Intrinsics.checkNotNullParameter(productId, StringLookup.get(-8577563800296035357L));
        Intrinsics.checkNotNullParameter(activity, StringLookup.get(-8577563847540675613L));

        // The clicked dialog is closed first on every path.
        dialog.cancel();

        // Only these two product ids lead to the purchase lookup; all others end the activity.
        if (productId.contentEquals(StringLookup.get(-8577563877605446685L)) || productId.contentEquals(StringLookup.get(-8577563954914858013L))) {
            final Iterable purchases = activity.getMainViewModel().queryPurchases();
            Collection matching = new ArrayList();
            Iterator iterator = purchases.iterator();

            // Keep only the purchases whose first SKU equals the selected product
            while(iterator.hasNext()) {
                Object element = iterator.next();
                Purchase purchase = (Purchase)element;
                ArrayList<String> productsList = purchase.getSkus();
                Intrinsics.checkNotNullExpressionValue(productsList, StringLookup.get(-8577564032224269341L));
                // Only the first SKU is compared, so a purchase with several SKUs matches only by
                // its first; an empty SKU list makes first throw NoSuchElementException.
                Object productIdFromList = CollectionsKt.first(productsList);
                Intrinsics.checkNotNullExpressionValue(productIdFromList, StringLookup.get(-8577564066584007709L));
                if (((String)productIdFromList).contentEquals(productId)) {
                    matching.add(element);
                }
            }

            // Takes the first matching purchase, or null when none matched, as Kotlin's
            // firstOrNull would.
            Intrinsics.checkNotNullParameter(matching, "$this$firstOrNull");
            Iterator it = matching.iterator();
            Purchase given = (Purchase)(!it.hasNext() ? null : it.next());
            // With no matching purchase the click ends here and no dialog appears.
            if (given != null) {
                String orderId = given.getOrderId();
                Intrinsics.checkNotNullExpressionValue(orderId, StringLookup.get(-8577564135303484445L));
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(2131886119);
                builder.setMessage(2131886118);
                LinearLayout container = new LinearLayout(activity);
                container.setOrientation(LinearLayout.VERTICAL);
                TextInputLayout inputLayout = new TextInputLayout(activity, null);
                inputLayout.setId(View.generateViewId());
                final TextInputEditText nameEdittext = new TextInputEditText(activity, null);
                // The name field accepts at most 20 characters.
                nameEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                nameEdittext.setHint(activity.getString(2131886117));
                inputLayout.addView(nameEdittext);
                container.addView(inputLayout);
                builder.setView(container);
                String pattern = StringLookup.get(-8577563091626431517L);
                Intrinsics.checkNotNullParameter(pattern, "pattern");
                Pattern nativePattern = Pattern.compile(pattern);
                Intrinsics.checkNotNullExpressionValue(nativePattern, "Pattern.compile(pattern)");
                Intrinsics.checkNotNullParameter(nativePattern, "nativePattern");
                String replacement = StringLookup.get(-8577563138871071773L);
                Intrinsics.checkNotNullParameter(orderId, "input");
                Intrinsics.checkNotNullParameter(replacement, "replacement");
                // Every match of the looked-up pattern in the order id is replaced by the
                // looked-up replacement before hashing.
                String cleaned = nativePattern.matcher(orderId).replaceAll(replacement);
                Intrinsics.checkNotNullExpressionValue(cleaned, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                // The cleaned id is hashed and cut to its first 12 characters; substring throws
                // StringIndexOutOfBoundsException if the hash is shorter than 12.
                orderId = AppUtils.hashString(cleaned);
                Intrinsics.checkNotNullExpressionValue(orderId, StringLookup.get(-8577563143166039069L));
                orderId = orderId.substring(0, 12);
                Intrinsics.checkNotNullExpressionValue(orderId, StringLookup.get(-8577563387979174941L));
                // Both listeners get the name field itself rather than its text, so they read what
                // the user typed at the moment a button is pressed.
                builder.setPositiveButton(2131886160, new FeedbackSaveListener(nameEdittext, activity, productId, orderId));
                builder.setNegativeButton(2131886158, new SaveReportClickListener(activity, productId, orderId, nameEdittext));
                // Back and outside taps cannot dismiss this dialog, so one of its two buttons has
                // to close it.
                builder.setCancelable(false);
                builder.show();
            }
        } else {
            activity.finish();
        }
    }

    public PurchaseMatchDialogListener(String productId, Premium_Showroom_Activity activity) {
        this.productId = productId;
        this.activity = activity;
    }
}
