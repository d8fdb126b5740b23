package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.adapter.TripGraphAdapter;
import app.selrovo.m365tools.utils.Trip;

/**
 * Positive button of the delete dialog: removes the card's trip with its samples and fixes from the
 * store, and the card from the list.
 */
public final class DeleteItemListener implements DialogInterface.OnClickListener {
    public final TripGraphAdapter.ViewHolder holder;

    public DeleteItemListener(TripGraphAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Trip trip = holder.trip;
        int position = holder.getAdapterPosition();
        if (trip != null) {
            TripGraphAdapter adapter = holder.adapter;
            adapter.scooterDaoProvider.remove(trip.data);
            adapter.locationDaoProvider.remove(trip.locations);
            adapter.tripBox.remove(trip.id);
            if (position >= 0) {
                adapter.notifyItemRemoved(position);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        dialog.dismiss();
    }
}
