/*
 * Dialog confirm handler that applies the typed tag to a trip. It shows the text in the row's tag
 * view and sets it on the Trip. It then saves the trip through the adapter's tripBox and closes
 * the dialog.
 */
package dalvik.app.support;

import android.content.DialogInterface;
import android.widget.EditText;

import app.selrovo.m365tools.adapter.TripGraphAdapter;
import app.selrovo.m365tools.utils.Trip;

public class TripTagDialogListener implements DialogInterface.OnClickListener {
    public final TripGraphAdapter.ViewHolder holder;
    public final EditText tagInput;

    public TripTagDialogListener(TripGraphAdapter.ViewHolder holder, EditText tagInput) {
        this.holder = holder;
        this.tagInput = tagInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String tagName = tagInput.getText().toString();
        holder.tx_trip_tag.setText(tagName);
        Trip trip = holder.trip;
        trip.Tag = tagName;

        holder.adapter.tripBox.put(trip);

        dialog.dismiss();
    }
}
