/*
 * Declines the supporter-name prompt after a purchase by dismissing the prompt and finishing the
 * premium activity. It reads neither the input nor the product id or order hash.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.Premium_Showroom_Activity;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Negative button of the supporter-name prompt: no name is saved; the prompt and the premium
 * screen close.
 */
public final class SaveReportClickListener implements DialogInterface.OnClickListener {
    public final Premium_Showroom_Activity activity;
    public final String productId;
    public final String orderHash;
    public final TextInputEditText input;

    public SaveReportClickListener(Premium_Showroom_Activity activity, String productId, String orderHash, TextInputEditText input) {
        this.activity = activity;
        this.productId = productId;
        this.orderHash = orderHash;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissing before finishing closes the dialog while its activity still exists.
        dialog.dismiss();
        this.activity.finish();
    }
}
