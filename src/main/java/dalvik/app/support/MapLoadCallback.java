package dalvik.app.support;

import android.view.View;

import app.selrovo.m365tools.utils.Trip;

import com.squareup.picasso.Callback;

/**
 * Picasso callback of a card's map thumbnail: shown once the saved image loaded, hidden when the trip
 * has no saved image (or it can't be read).
 */
public class MapLoadCallback implements Callback {
    public final TripDao owner;
    public final Trip trip;

    public MapLoadCallback(TripDao owner, Trip trip) {
        this.owner = owner;
        this.trip = trip;
    }

    @Override
    public void onSuccess() {
        owner.viewHolder.cv_graph_map.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        owner.viewHolder.cv_graph_map.setVisibility(View.GONE);
    }
}
