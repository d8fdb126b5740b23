/*
 * Handles each list emitted by the premium screen's names flow and shows one non-cancelable dialog
 * per string in it. When AppUtils.isReady() is false, it sets
 * ScooterInformationActivity.positionCode and shows a dialog whose button goes to
 * PurchaseMatchDialogListener with that string. Otherwise it shows a dialog whose button goes to
 * PremiumDialogListener. An empty list shows nothing, and a list of three strings opens three
 * dialogs, one over another.
 */
package dalvik.app.support;

import androidx.appcompat.app.AlertDialog;

import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.ScooterInformationActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class PurchaseListCollector implements FlowCollector {
    public final Premium_Showroom_Activity activity;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The emitted value must be a List of String. Any other type throws ClassCastException
        // here.
        Iterator<String> it = ((List<String>) value).iterator();
        while (it.hasNext()) {
            String string = it.next();
            Intrinsics.stringPlus(StringLookup.decode(-8577558904033317917L), string);
            Premium_Showroom_Activity premium_Showroom_Activity = this.activity;
            String string2 = string;
            // A null entry fails this check and throws before any dialog is built for it.
            Intrinsics.checkNotNullParameter(string2, StringLookup.decode(-8577562340007154717L));
            if (!AppUtils.isReady()) {
                ScooterInformationActivity.positionCode = true;
                AlertDialog.Builder builder = new AlertDialog.Builder(premium_Showroom_Activity);
                builder.setTitle(2131889285);
                builder.setMessage(2131889284);
                builder.setPositiveButton(2131886160, new PurchaseMatchDialogListener(string2, premium_Showroom_Activity));
                // With cancel disabled, the back key and outside touches do not close the dialog,
                // so only its button does.
                builder.setCancelable(false);
                builder.show();
            } else {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(premium_Showroom_Activity);
                builder2.setTitle(StringLookup.decode(-8577562382956827677L));
                builder2.setMessage(StringLookup.decode(-8577562486036042781L));
                builder2.setPositiveButton(2131886160, new PremiumDialogListener(premium_Showroom_Activity));
                builder2.setCancelable(false);
                builder2.show();
            }
        }
        return Unit.INSTANCE;
    }

    public PurchaseListCollector(Premium_Showroom_Activity premium_Showroom_Activity) {
        this.activity = premium_Showroom_Activity;
    }
}
