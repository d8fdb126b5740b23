package app.selrovo.m365tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.adapter.TripGraphAdapter;
import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;

import io.objectbox.Box;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TripsScreenTest {
    static ScooterDAO sample(long time, int mileage, short capacity, short percent) {
        ScooterDAO s = new ScooterDAO((short) 0, 0, percent, (short) 4000, capacity, (char) 0, mileage, (short) 20, (short) 20);
        s.setTimestamp(time);
        return s;
    }

    Trip trip(Box<Trip> trips, ScooterDAO... samples) {
        Trip trip = new Trip(App.primaryText, 1F, 1F, 1F);
        for (ScooterDAO s : samples) trip.data.add(s);
        trips.put(trip);
        return trip;
    }

    /** Job 1: recorded trips as cards, newest first, with distance, time, energy and the two chart lines. */
    @Test
    public void cardsListTripsNewestFirstWithTheirStatistics() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Box<Trip> trips = app.getBoxStore().boxFor(Trip.class);
        Trip older = trip(trips, sample(1_000_000L, 12000, (short) 5000, (short) 90),
                sample(1_000_000L + 900_000L, 13000, (short) 4850, (short) 85),
                sample(1_000_000L + 1_800_000L, 15500, (short) 4700, (short) 80));
        Trip newer = trip(trips, sample(5_000_000L, 20000, (short) 4000, (short) 70),
                sample(5_000_000L + 600_000L, 21000, (short) 3900, (short) 68));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        TripGraphAdapter adapter = new TripGraphAdapter(activity, R.layout.recycleview_item_card_graph, trips,
                app.getBoxStore().boxFor(ScooterDAO.class), app.getBoxStore().boxFor(LocationDAO.class), list, 1F, null);
        activity.setContentView(list);
        list.setAdapter(adapter);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        assertEquals(2, adapter.getItemCount());
        TripGraphAdapter.ViewHolder first = (TripGraphAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        TripGraphAdapter.ViewHolder second = (TripGraphAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1);
        ScooterServiceTest.await(() -> first.trip != null && second.trip != null && second.mLineChart.getData() != null);

        assertEquals(newer.id, first.trip.id);
        assertEquals(older.id, second.trip.id);
        // 12000 -> 15500 m, 5000 -> 4700 mAh over 30 minutes
        assertEquals(3500, second.scrollPosition - second.pageIndex);
        assertEquals(300, second.unitCount - second.orderIndex);
        assertEquals("0:30:00", second.tx_trip_time.getText().toString());
        assertEquals("0:10:00", first.tx_trip_time.getText().toString());
        assertNotNull(second.mLineChart.getData());
        assertEquals(2, second.mLineChart.getData().getDataSetCount());
        assertEquals(3, second.mLineChart.getData().getDataSetByIndex(0).getEntryCount());
    }
}
