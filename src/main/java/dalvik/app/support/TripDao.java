/*
 * Fills one trip card in the trip graph list whenever the observed trip list changes. onData takes
 * the trip at the bound position and shows or hides its saved map image. From the trip's first and
 * last samples it derives distance, duration, battery use, consumption per distance and average
 * speed. It also builds power and speed chart entries and posts them to TripGraphUpdater on the
 * main looper. Start and end values are cached on the view holder and filled only while zero, so
 * later calls reuse the values computed first.
 */
package dalvik.app.support;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.selrovo.m365tools.adapter.TripGraphAdapter;
import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import io.objectbox.reactive.DataObserver;
import io.objectbox.relation.ToMany;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TripDao implements DataObserver {
    /**
     * Index into the observed list; it must be below the list size or items.get throws.
     */
    public final int position;
    public final TripGraphAdapter.ViewHolder viewHolder;
    public final TripGraphAdapter adapter;

    public TripDao(TripGraphAdapter adapter, TripGraphAdapter.ViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onData(Object object) {

        List<Trip> items = (List) object;

        viewHolder.itemcount.setText(StringLookup.get(-8577387732406703133L));

        Trip trip = (Trip) items.get(position);
        // lastShareMillis is given the number of samples recorded for the trip.
        viewHolder.lastShareMillis = trip.data.size();
        // Only trips with recorded locations show the map view; the image is loaded from the file
        // written for that trip id.
        if (trip.locations.size() > 0) {

            viewHolder.cv_graph_map.setVisibility(View.VISIBLE);

            // The shared instance; PicassoProvider must have set its context, or this throws.
            Picasso picasso = Picasso.get();

            long tripId = trip.id;
            File file = new File(adapter.activity.getFilesDir() + StringLookup.get(-8577447256358458397L));
            // The map image file is named from the trip id inside a fixed folder under the app
            // files directory, where BitmapSaveTask writes it.
            File file2 = new File(file, tripId + StringLookup.get(-8577447303603098653L));

            Objects.requireNonNull(picasso);
            Uri parse = Uri.fromFile(file2);
            // NO_CACHE makes Picasso skip its memory cache, so a rewritten map file is read again
            // instead of an older bitmap being shown. MapLoadCallback gets this observer and the
            // trip.
            picasso.load(parse).noFade().memoryPolicy(MemoryPolicy.NO_CACHE).into(viewHolder.cv_graph_map, new MapLoadCallback(this, trip));
        } else {
            viewHolder.cv_graph_map.setVisibility(View.GONE);
        }

        // reset is passed true exactly when the trip has no samples.
        if (trip.data.size() == 0) {
            TripGraphAdapter.ViewHolder.reset(viewHolder, true);
        } else {
            TripGraphAdapter.ViewHolder.reset(viewHolder, false);
        }

        viewHolder.mLineChart.setNoDataTextColor(adapter.screenWidth);

        viewHolder.mTripDate.setText(String.format(Locale.getDefault(), StringLookup.get(-8577387758176506909L), trip.id));
        viewHolder.trip = trip;

        ToMany<LocationDAO> locations = trip.locations;
        if (locations != null) {
            if (locations.size() > 0) {
                viewHolder.iv_recycleview_item_card_graph_map.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_recycleview_item_card_graph_map.setVisibility(View.GONE);
            }
        }

        StringLookup.get(-8577387771061408797L);
        ArrayList powerEntries = new ArrayList<>();
        ArrayList speedEntries = new ArrayList<>();
        if (trip.data.size() > 0) {
            // With more than four samples the X axis is forced to exactly four evenly spaced
            // labels; smaller trips keep the chart's default labelling.
            if (trip.data.size() > 4) {
                viewHolder.mLineChart.getXAxis().setLabelCount(4, true);
            }
            // Each cached value is set only while it is zero, so the first bind fixes it, and a
            // real zero reading is computed again on each call. First samples give the start
            // timestamp, mileage, battery percentage and capacity; last samples give the matching
            // end values.
            if (viewHolder.timestampMillis == 0)
                viewHolder.timestampMillis = trip.data.get(0).getTimestamp();
            if (viewHolder.pageIndex == 0)
                viewHolder.pageIndex = trip.data.get(0).getTotalMileage();
            if (viewHolder.scrollPosition == 0)
                viewHolder.scrollPosition = trip.data.get(trip.data.size() - 1).getTotalMileage();
            if (viewHolder.updatedMillis == 0)
                viewHolder.updatedMillis = trip.data.get(trip.data.size() - 1).getTimestamp();
            if (viewHolder.maxEntries == 0)
                viewHolder.maxEntries = Math.round(trip.data.get(0).getBatteryPercentage());
            if (viewHolder.sampleCount == 0)
                viewHolder.sampleCount = Math.round(trip.data.get(trip.data.size() - 1).getBatteryPercentage());
            if (viewHolder.unitCount == 0)
                viewHolder.unitCount = Math.round(trip.data.get(0).getBatteryCapacity());
            if (viewHolder.orderIndex == 0)
                viewHolder.orderIndex = Math.round(trip.data.get(trip.data.size() - 1).getBatteryCapacity());

        }

        // One power entry and one speed entry per sample, in sample order, each measured against
        // the trip's start point.
        for (ScooterDAO d : trip.data) {
            powerEntries.add(AppUtils.createEntry(d, trip.getStartPoint(), trip, AppUtils.Metric.POWER));
            speedEntries.add(AppUtils.createEntry(d, trip.getStartPoint(), trip, AppUtils.Metric.SPEED));
        }

        // Mileage difference divided by 1000, then scaled by the adapter density and the unit
        // factor. For example, start 12000 and end 15500 give 3.5 before scaling.
        float distance_covered_to_display = (float) (viewHolder.scrollPosition - viewHolder.pageIndex) / 1000.0f;
        distance_covered_to_display = distance_covered_to_display * adapter.density;
        distance_covered_to_display = AppUtils.getUnitFactor() * distance_covered_to_display;
        String currentTripDistance = String.format(Locale.getDefault(), StringLookup.get(-8577387878435591197L), distance_covered_to_display);
        currentTripDistance = (new StringBuilder(currentTripDistance).append(adapter.selectedSubtitle)).toString();
        viewHolder.tx_trip_distance.setText(currentTripDistance);

        // Whole seconds between the cached timestamps; integer division drops the remainder, so
        // 125999 ms gives 125.
        long diff_seconds = (viewHolder.updatedMillis - viewHolder.timestampMillis) / 1000;
        viewHolder.tx_trip_time.setText(AppUtils.formatDuration(diff_seconds));
        viewHolder.tx_trip_tag.setText(trip.Tag);
        String battery_consumed = String.format(Locale.getDefault(), StringLookup.get(-8577387899910427677L), viewHolder.unitCount - viewHolder.orderIndex, StringLookup.get(-8577387921385264157L));
        viewHolder.tx_power_consumed.setText(String.format(Locale.getDefault(), StringLookup.get(-8577387938565133341L), viewHolder.maxEntries - viewHolder.sampleCount, StringLookup.get(-8577387960039969821L)));
        // The capacity-based text set here replaces the percentage-based text set just before, so
        // it is the one the view keeps.
        viewHolder.tx_power_consumed.setText(battery_consumed);


        // Capacity drop over distance; for example, 8000 to 7000 over 2.0 gives 500. A zero
        // distance gives infinity or NaN, and the check below routes that to the fallback text.
        float consumptionPerKm = (viewHolder.unitCount - viewHolder.orderIndex) / distance_covered_to_display;

        if (consumptionPerKm > 0.0f && !Float.isNaN(consumptionPerKm) && !Float.isInfinite(consumptionPerKm)) {
            viewHolder.tx_power_consumed_per_km.setText(String.format(Locale.getDefault(), StringLookup.get(-8577387968629904413L), consumptionPerKm, StringLookup.get(-8577387998694675485L) + adapter.selectedSubtitle));
        } else {
            viewHolder.tx_power_consumed_per_km.setText(String.format(Locale.getDefault(), StringLookup.get(-8577388020169511965L), StringLookup.get(-8577388037349381149L) + adapter.selectedSubtitle));
        }

        // Distance per elapsed millisecond times 3,600,000 gives distance per hour; for example,
        // 3.5 over 900000 ms gives 14.0. Zero elapsed time yields infinity or NaN, and negative,
        // NaN or infinite values all fall to the fallback text.
        double averageSpeed = distance_covered_to_display / (viewHolder.updatedMillis - viewHolder.timestampMillis) * 3600000.0f;

        if (averageSpeed > 0.0f && !Double.isNaN(averageSpeed) && !Double.isInfinite(averageSpeed))
            viewHolder.tx_average_speed.setText(String.format(Locale.getDefault(), StringLookup.get(-8577388058824217629L), averageSpeed, adapter.selectedSubtitle + StringLookup.get(-8577388097478923293L)));
        else {
            viewHolder.tx_average_speed.setText(String.format(Locale.getDefault(), StringLookup.get(-8577388110363825181L), adapter.selectedSubtitle + StringLookup.get(-8577388136133628957L)));
        }

        // The chart entries go to TripGraphUpdater through a main-looper Handler, so the chart
        // update runs on the UI thread whatever thread onData runs on.
        new Handler(Looper.getMainLooper()).post(new TripGraphUpdater(this, powerEntries, speedEntries));

    }
}
