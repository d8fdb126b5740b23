/*
 * Robolectric tests of the trips page's card list. Trips with their samples go into the app's
 * ObjectBox store, a TripGraphAdapter is attached to a RecyclerView in a bare activity, and each
 * test clicks card buttons and checks the store, the card views, and the intents or dialogs that
 * follow. showCards must run after the trips are stored and before card(). layout() must run again
 * after the list changes so RecyclerView rebinds its holders. The premium and ads flags are static
 * and this object may be registered on the default EventBus, so reset() undoes both after every
 * test.
 */
package app.selrovo.m365tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.adapter.TripGraphAdapter;
import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;

import dalvik.app.support.StringLookup;
import dalvik.app.support.TripEvent;

import io.objectbox.Box;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TripsScreenTest {
    /**
     * Builds one sample in which only the timestamp, mileage, capacity and percent vary; every
     * other constructor argument is fixed, and the timestamp goes through its setter rather than
     * the constructor.
     */
    static ScooterDAO sample(long time, int mileage, short capacity, short percent) {
        ScooterDAO s = new ScooterDAO((short) 0, 0, percent, (short) 4000, capacity, (char) 0, mileage, (short) 20, (short) 20);
        s.setTimestamp(time);
        return s;
    }

    /**
     * The samples are added to the trip's data relation before put; the delete test's sample count
     * of 2 relies on them having been stored together with the trip.
     */
    Trip trip(Box<Trip> trips, ScooterDAO... samples) {
        Trip trip = new Trip(App.primaryText, 1F, 1F, 1F);
        for (ScooterDAO s : samples) trip.data.add(s);
        trips.put(trip);
        return trip;
    }

    App app = (App) RuntimeEnvironment.getApplication();
    Box<Trip> trips = app.getBoxStore().boxFor(Trip.class);
    Activity activity;
    RecyclerView list;
    TripGraphAdapter adapter;
    /**
     * Set only by onEvent while this object is registered, so it stays null in the tests that
     * never register.
     */
    TripEvent posted;

    /** The trips as cards in a list, as the trips page shows them. */
    void showCards() {
        // setup() takes the plain activity through create, start and resume, so it can host the
        // list.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is handed the Trip box, the sample and location boxes, and the RecyclerView
        // itself.
        adapter = new TripGraphAdapter(activity, R.layout.recycleview_item_card_graph, trips,
                app.getBoxStore().boxFor(ScooterDAO.class), app.getBoxStore().boxFor(LocationDAO.class), list, 1F, null);
        activity.setContentView(list);
        list.setAdapter(adapter);
        // Without a layout pass RecyclerView creates no holders, so
        // findViewHolderForAdapterPosition would return null.
        layout();
    }

    void layout() {
        // measure(0, 0) passes an UNSPECIFIED spec of size 0; the layout call then fixes the
        // bounds at 1080 by 4000 pixels, enough for the two cards these tests look up.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
    }

    /** The card at position once its trip is bound. */
    TripGraphAdapter.ViewHolder card(int position) throws InterruptedException {
        // The holder is looked up at once, so the position must already be laid out; the poll then
        // waits until binding has set both the trip and the chart's data, which the assertions
        // read.
        TripGraphAdapter.ViewHolder card = (TripGraphAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
        ScooterServiceTest.await(() -> card.trip != null && card.mLineChart.getData() != null);
        return card;
    }

    /** Clicks a card's button and lets the click's work (and the debounce) run. */
    static void click(TripGraphAdapter.ViewHolder card, int id) throws Exception {
        ScooterServiceTest.click(card.itemView.findViewById(id));
        // Idling the main looper runs whatever the click posted before the caller checks its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static EditText input(View view) {
        // Depth-first search for the first EditText under view; the loop re-checks for ViewGroup
        // on each pass, so a leaf that is not an EditText skips the loop and yields null.
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = input(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Subscribe
    public void onEvent(TripEvent event) {
        // Keeps only the latest event; the stop test registers just before its click, so the event
        // read there is the one that click posted.
        posted = event;
    }

    @After
    public void reset() {
        // These flags are static, so a value set here could otherwise be seen by a later test in
        // the same class loader.
        ScooterInformationActivity.adsRemoved = false;
        ScooterInformationActivity.isPremium = false;
        EventBus.getDefault().unregister(this);
    }

    /** Job 1: recorded trips as cards, newest first, with distance, time, energy and the two chart lines. */
    @Test
    public void cardsListTripsNewestFirstWithTheirStatistics() throws Exception {
        // The older trip spans 1_800_000 ms from first to last sample, 30 minutes, hence 0:30:00;
        // the newer one spans 600_000 ms, hence 0:10:00.
        Trip older = trip(trips, sample(1_000_000L, 12000, (short) 5000, (short) 90),
                sample(1_000_000L + 900_000L, 13000, (short) 4850, (short) 85),
                sample(1_000_000L + 1_800_000L, 15500, (short) 4700, (short) 80));
        Trip newer = trip(trips, sample(5_000_000L, 20000, (short) 4000, (short) 70),
                sample(5_000_000L + 600_000L, 21000, (short) 3900, (short) 68));
        showCards();

        assertEquals(2, adapter.getItemCount());
        TripGraphAdapter.ViewHolder first = card(0);
        TripGraphAdapter.ViewHolder second = card(1);

        // Position 0 holds the trip that was stored second and starts later, so the list is not in
        // insertion order.
        assertEquals(newer.id, first.trip.id);
        assertEquals(older.id, second.trip.id);
        // 12000 -> 15500 m, 5000 -> 4700 mAh over 30 minutes
        assertEquals(3500, second.scrollPosition - second.pageIndex);
        // The expected 300 is the capacity drop 5000 - 4700, read as unitCount minus orderIndex.
        assertEquals(300, second.unitCount - second.orderIndex);
        assertEquals("0:30:00", second.tx_trip_time.getText().toString());
        assertEquals("0:10:00", first.tx_trip_time.getText().toString());
        assertNotNull(second.mLineChart.getData());
        assertEquals(2, second.mLineChart.getData().getDataSetCount());
        // One entry per sample in the first line, three for the older trip.
        assertEquals(3, second.mLineChart.getData().getDataSetByIndex(0).getEntryCount());
    }

    /** Jobs 3 and 4: a tag typed in the card's dialog (letters and digits, 20 at most) is stored and shown; delete takes the trip and its samples from the box and the card from the list. */
    @Test
    public void tagAndDeleteThroughTheCardsDialogs() throws Exception {
        // Two samples per trip, so the sample box holds four before the delete.
        Trip older = trip(trips, sample(1_000_000L, 12000, (short) 5000, (short) 90), sample(1_060_000L, 12100, (short) 4990, (short) 90));
        Trip newer = trip(trips, sample(5_000_000L, 20000, (short) 4000, (short) 70), sample(5_060_000L, 20100, (short) 3990, (short) 70));
        showCards();
        // Position 1 is the older trip, since the list is newest first.
        TripGraphAdapter.ViewHolder card = card(1);
        click(card, R.id.iv_recycleview_item_card_graph_tag);
        // The dialog's text field is found by walking its decor view.
        input(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("Morning ride! to work 12345");
        confirm();
        // Dropping the "!" leaves 26 characters, the first 20 of which are "Morning ride to work",
        // so the expected tag shows both the character filter and the 20-character cut; spaces
        // pass the filter.
        assertEquals("Morning ride to work", trips.get(older.id).Tag);
        assertEquals("Morning ride to work", card.tx_trip_tag.getText().toString());

        // Position 0 is the newer trip, so confirming removes it.
        click(card(0), R.id.iv_recycleview_item_card_graph_delete);
        confirm();
        // A fresh layout pass lets RecyclerView apply the removal before holders are looked up.
        layout();
        assertNull(trips.get(newer.id));
        // Only the older trip's two samples remain, so the delete also took the removed trip's
        // samples.
        assertEquals(2, app.getBoxStore().boxFor(ScooterDAO.class).count());
        assertEquals(1, adapter.getItemCount());
        assertEquals(older.id, card(0).trip.id);
        assertNull(list.findViewHolderForAdapterPosition(1));
    }

    /** Job 7 and the screens a card opens: the chart collapses to 10 s and expands again; full screen and map get the trip id under the key each reads; details open with ads removed; stop posts the trip's end. */
    @Test
    public void chartToggleScreensDetailsAndStopFromTheCard() throws Exception {
        // Three samples one minute apart span 120 seconds, the visible X range the chart returns
        // to once expanded again.
        Trip trip = trip(trips, sample(1_000_000L, 12000, (short) 5000, (short) 90),
                sample(1_060_000L, 12400, (short) 4950, (short) 88), sample(1_120_000L, 12800, (short) 4900, (short) 86));
        showCards();
        TripGraphAdapter.ViewHolder card = card(0);
        // The first click narrows the visible X range to 10 and the second restores the full 120.
        click(card, R.id.iv_collapse_expand);
        assertEquals(10F, card.mLineChart.getVisibleXRange(), 0.01F);
        click(card, R.id.iv_collapse_expand);
        assertEquals(120F, card.mLineChart.getVisibleXRange(), 0.01F);

        click(card, R.id.iv_fullscreen);
        // getNextStartedActivity consumes the intent, so the map click's intent is the next one
        // read.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GraphFullscreenActivity.class.getName(), started.getComponent().getClassName());
        // Each screen reads the trip id under its own key, taken from StringLookup the same way; 0
        // is the default if the extra is missing.
        assertEquals(trip.id, started.getLongExtra(StringLookup.lookup(-8577400415445128221L), 0));
        click(card, R.id.iv_recycleview_item_card_graph_map);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(trip.id, started.getLongExtra(StringLookup.lookup(-8577403099799688221L), 0));

        ScooterInformationActivity.adsRemoved = true;
        click(card, R.id.iv_start_recording);
        // The details dialog is a platform AlertDialog, unlike the appcompat one the confirmations
        // use.
        android.app.AlertDialog details = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertEquals("#" + trip.id, shadowOf(details).getTitle().toString());

        // Registering only now means posted holds just the stop click's event.
        EventBus.getDefault().register(this);
        click(card, R.id.iv_unregister);
        assertEquals(trip.id, posted.trip.id);
        // started is false, marking the trip's end rather than its start.
        assertFalse(posted.started);
    }
}
