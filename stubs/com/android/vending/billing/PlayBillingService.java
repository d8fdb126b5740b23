// Stand-in for the Play Store's in-app billing service (com.android.vending), which the served
// billing client binds to. There is no Play Store here: this answers the client's calls from a
// local product list, owns no purchases (every user is unpaid) and opens no payment screen.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The service's binder: the billing AIDL (IInAppBillingService) answered by transaction code. */
public final class PlayBillingService extends Binder {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String PACKAGE = "com.android.vending";

    private final Context context;
    /** Product JSON by product id, as the Play Console would list the app's products. */
    private final Map<String, JSONObject> products = new LinkedHashMap<>();

    public PlayBillingService(Context context) {
        this.context = context;
    }

    /** Lists an in-app product with its price in micros of the currency. */
    public void addProduct(String sku, String title, String description, long priceMicros, String currency) {
        try {
            JSONObject json = new JSONObject().put("productId", sku).put("type", "inapp").put("title", title)
                    .put("description", description).put("price_amount_micros", priceMicros)
                    .put("price_currency_code", currency)
                    .put("price", String.format(java.util.Locale.US, "%.2f %s", priceMicros / 1e6, currency))
                    .put("skuDetailsToken", "token-" + sku);
            products.put(sku, json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // API version
        data.readString(); // package
        Bundle answer = new Bundle();
        switch (code) {
            case 1: // isBillingSupported
            case 10: // isBillingSupportedExtraParams
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 5: // consumePurchase: nothing is owned
                reply.writeNoException();
                reply.writeInt(8); // ITEM_NOT_OWNED
                return true;
            case 2: // getSkuDetails
            case 901: { // getSkuDetailsExtraParams
                String type = data.readString();
                Bundle query = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                ArrayList<String> details = new ArrayList<>();
                ArrayList<String> ids = query == null ? null : query.getStringArrayList("ITEM_ID_LIST");
                if (ids != null) {
                    for (String id : ids) {
                        JSONObject product = products.get(id);
                        if (product != null && product.optString("type").equals(type)) {
                            details.add(product.toString());
                        }
                    }
                }
                answer.putInt("RESPONSE_CODE", 0);
                answer.putStringArrayList("DETAILS_LIST", details);
                break;
            }
            case 4: // getPurchases
            case 9: // getPurchaseHistory
            case 11: // getPurchasesExtraParams: nothing is owned
                answer.putInt("RESPONSE_CODE", 0);
                answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
                answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
                answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
                break;
            case 3: // getBuyIntent
            case 8: { // getBuyIntentExtraParams: the intent of the (absent) payment screen
                String sku = data.readString();
                boolean known = products.containsKey(sku);
                answer.putInt("RESPONSE_CODE", known ? 0 : 4); // 4: ITEM_UNAVAILABLE
                if (known) {
                    Intent pay = new Intent("com.android.vending.billing.PURCHASE").setPackage(PACKAGE).putExtra("sku", sku);
                    answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, sku.hashCode(), pay,
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                }
                break;
            }
            default: // consuming and the rest: nothing is owned to act on
                answer.putInt("RESPONSE_CODE", 8); // ITEM_NOT_OWNED
                break;
        }
        reply.writeNoException();
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }
}
