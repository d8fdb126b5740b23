/*
 * Dialog button listener that cancels the dialog and opens the premium showroom activity, using
 * the fragment context reached through the owning click handler.
 */
package dalvik.app.support;

import android.content.DialogInterface;
import android.content.Intent;

import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.fragments.GraphsFragmentClickHandler;

import java.util.Objects;

public final class PremiumClickListener implements DialogInterface.OnClickListener {

    public final GraphsFragmentClickHandler owner;

    public PremiumClickListener(GraphsFragmentClickHandler o) {
        owner = o;
    }

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        GraphsFragmentClickHandler handler = owner;
        // Throws NullPointerException before the dialog is cancelled if no handler was given.
        Objects.requireNonNull(handler);
        dialog.cancel();
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        Intent intent = new Intent(handler.this$0.requireContext(), Premium_Showroom_Activity.class);
        handler.this$0.requireContext().startActivity(intent);
    }
}
