package app.selrovo.m365tools;

import static app.selrovo.m365tools.ScooterServiceTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.selrovo.m365tools.adapter.TripGraphAdapter;
import app.selrovo.m365tools.fragments.GraphsFragment;
import app.selrovo.m365tools.utils.Trip;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.picasso.PicassoProvider;

import dalvik.app.support.KeyValueStore;
import dalvik.app.support.Settings2;
import dalvik.app.support.StringLookup;
import dalvik.app.support.TripEvent;

import io.objectbox.Box;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Trip cards on the scooter screen's Trips tab: live update, share, export, full screen, and the rewarded-ad and consent gates. */
@RunWith(RobolectricTestRunner.class)
public class TripCardAdsTest {
    App app = (App) RuntimeEnvironment.getApplication();
    Box<Trip> trips = app.getBoxStore().boxFor(Trip.class);
    ActivityController<ScooterInformationActivity> screen;
    ScooterServiceTest connection;
    TripEvent posted;

    @Subscribe
    public void onEvent(TripEvent event) {
        posted = event;
    }

    @After
    public void close() {
        ScooterInformationActivity.adsRemoved = false;
        App.consentStatus = null;
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.UNKNOWN, "programmatic");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        EventBus.getDefault().unregister(this);
        if (connection != null) {
            connection.controller.destroy();
            dalvik.app.support.ScooterManager.disconnect();
        }
        if (screen != null) screen.pause().stop().destroy();
    }

    /** Android creates the manifest's content providers at the process start; Picasso's takes its context from it. */
    @Before
    public void createProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** The scooter screen opened offline (or connected, when the test connected first) on its Trips tab. */
    GraphsFragment tripsTab() throws Exception {
        if (screen == null) screen = Robolectric.buildActivity(ScooterInformationActivity.class).setup();
        screen.get().mViewPager.setCurrentItem(2);
        await(() -> page() != null && page().isResumed() && screen.get().isOnTripPage);
        return page();
    }

    GraphsFragment page() {
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof GraphsFragment) return (GraphsFragment) f;
        }
        return null;
    }

    TripGraphAdapter.ViewHolder card(GraphsFragment page) throws Exception {
        await(() -> page.recyclerView.findViewHolderForAdapterPosition(0) != null);
        TripGraphAdapter.ViewHolder card = (TripGraphAdapter.ViewHolder) page.recyclerView.findViewHolderForAdapterPosition(0);
        await(() -> card.trip != null);
        return card;
    }

    Trip storedTrip() {
        Trip trip = new Trip(App.primaryText, 1F, 1F, 1F);
        for (int i = 0; i < 3; i++) trip.data.add(TripsScreenTest.sample(1_000_000L + 60_000L * i, 12000 + 400 * i, (short) (5000 - 50 * i), (short) 90));
        trips.put(trip);
        return trip;
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scooter screen connected to the simulated scooter, on its Trips tab (the capacity ratio is known, so no page rebuild). */
    GraphsFragment connectedTripsTab(String address) throws Exception {
        connection = new ScooterServiceTest();
        connection.freshStart();
        KeyValueStore.putFloat(Settings2.getRatioKey(address), 5200F / 78F);
        connection.connect(address);
        await(() -> dalvik.app.support.Device.instance != null && dalvik.app.support.Device.instance.getTotalMileage() > 0);
        return tripsTab();
    }

    /** The card of the recording trip takes the stored samples live; when premium, its details open at once. */
    @Test
    public void theRecordingTripsCardUpdatesLive() throws Exception {
        ScooterInformationActivity.adsRemoved = true;
        GraphsFragment page = connectedTripsTab("D5:6E:4F:11:22:66");
        ScooterServiceTest.click(screen.get().fab);
        TripGraphAdapter.ViewHolder card = card(page);
        await(() -> card.lastShareMillis >= 4 && trips.get(card.trip.id).data.size() >= 4);
        assertEquals(card.lastShareMillis, card.mLineChart.getData().getDataSetByIndex(1).getEntryCount());
        assertTrue(card.tx_trip_time.getText().toString().startsWith("0:00:0"));
        ScooterServiceTest.click(card.itemView.findViewById(R.id.iv_start_recording));
        assertEquals("#" + card.trip.id, shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    /**
     * Not premium, the FAB offers the rewarded ad and, once it has played, a trip starts. The card then
     * has live samples, so its details offer the ad too; that reward goes to the tab's one reward handler (a trip more).
     */
    @Test
    public void tripStartAndDetailsGoThroughTheRewardedAd() throws Exception {
        EventBus.getDefault().register(this);
        GraphsFragment page = connectedTripsTab("D5:6E:4F:11:22:77");
        await(() -> page.rewardedVideoAd.isLoaded());
        ScooterServiceTest.click(screen.get().fab);
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        await(() -> posted != null);
        assertTrue(posted.started);
        TripGraphAdapter.ViewHolder card = card(page);
        assertEquals(posted.trip.id, card.trip.id);
        await(() -> card.lastShareMillis > 0 && page.rewardedVideoAd.isLoaded());
        posted = null;
        ScooterServiceTest.click(card.itemView.findViewById(R.id.iv_start_recording));
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.dialog_rewarded_ad_button_watch_ad), offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(offer, DialogInterface.BUTTON_POSITIVE);
        await(() -> posted != null);
        assertEquals(2, trips.count());
    }

    /** A card shares itself as a PNG and exports its trip as CSV, each offered to share. */
    @Test
    public void aCardSharesItselfAsPngAndExportsItsTrip() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        storedTrip();
        TripGraphAdapter.ViewHolder card = card(tripsTab());
        ScooterServiceTest.click(card.itemView.findViewById(R.id.iv_recycleview_item_card_graph_share));
        Intent share = shadowOf(screen.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri png = share.getParcelableExtra(StringLookup.lookup(-8577389171220747293L));
        byte[] bytes = Files.readAllBytes(new File(png.getPath()).toPath());
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(bytes, 4));

        shadowOf(Looper.getMainLooper()).idle();
        ScooterServiceTest.click(card.itemView.findViewById(R.id.iv_recycleview_item_card_graph_export));
        share = shadowOf(screen.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        List<String> rows = Files.readAllLines(new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).toPath());
        assertEquals(4, rows.size());
        assertTrue(rows.get(3).startsWith("1120000,"));
    }

    /** The full-screen button of a card of a trip with fixes opens the graph of that trip, which stays open. */
    @Test
    public void aCardOpensItsTripFullScreen() throws Exception {
        Trip trip = MapsActivityTest.putTrip(10, 15, 20, 25, 30);
        ScooterServiceTest.click(card(tripsTab()).itemView.findViewById(R.id.iv_fullscreen));
        Intent open = shadowOf(screen.get()).getNextStartedActivity();
        GraphFullscreenActivity graph = Robolectric.buildActivity(GraphFullscreenActivity.class, open).setup().get();
        assertEquals(trip.id, graph.trip.id);
        assertEquals(5, graph.mLineChart.getData().getDataSetByIndex(0).getEntryCount());
        assertFalse(graph.isFinishing());
    }

    /** A card's map button opens the map on the trip's route; the map saves its thumbnail, which the card shows once the tab is back. */
    @Test
    public void aCardOpensItsRouteOnTheMapAndThenShowsItsThumbnail() throws Exception {
        Trip trip = MapsActivityTest.putTrip(10, 15, 20, 25, 30);
        TripGraphAdapter.ViewHolder card = card(tripsTab());
        await(() -> card.cv_graph_map.getVisibility() == View.GONE); // no thumbnail before the map has been open
        ScooterServiceTest.click(card.itemView.findViewById(R.id.iv_recycleview_item_card_graph_map));
        screen.pause().stop();
        MapsActivity map = MapsActivityTest.open(shadowOf(screen.get()).getNextStartedActivity(), 95.0, new HashMap<>());
        assertEquals(trip.id, map.trip.id);
        assertEquals(4, map.googleMap.polylines.size());
        File thumbnail = new File(map.getFilesDir() + StringLookup.lookup(-8577447256358458397L), trip.id + StringLookup.lookup(-8577447303603098653L));
        await(() -> thumbnail.length() > 0);
        map.finish();
        screen.restart().resume();
        TripGraphAdapter.ViewHolder back = card(page());
        await(() -> back.cv_graph_map.getDrawable() instanceof BitmapDrawable && back.cv_graph_map.getVisibility() == View.VISIBLE);
    }

    static void consentAware(boolean forcePersonalized) {
        Map<String, Object> config = new HashMap<>();
        config.put(StringLookup.lookup(-8577398998105920541L), true);
        config.put(StringLookup.lookup(-8577397413262988317L), forcePersonalized);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
    }

    /** Consent: App's update leaves it unknown, so the Trips tab's form asks; the ad-free choice opens premium, and the remote flag stores PERSONALIZED. */
    @Test
    public void unknownConsentAsksOnTheTripsTabAndTheAdFreeChoiceOpensPremium() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentStatus.UNKNOWN, App.consentStatus);
        consentAware(true);
        GraphsFragment page = tripsTab();
        await(() -> page.consentForm != null && page.consentForm.isShowing());
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertEquals(Premium_Showroom_Activity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ConsentStatus.UNKNOWN, App.consentStatus);
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
    }

    /** Consent branches: App.requestConsent brings back a stored answer; with it known, or with no status, the tab loads its ad and asks nothing. */
    @Test
    public void aKnownOrMissingConsentStatusAsksNothing() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.NON_PERSONALIZED, "form");
        app.requestConsent();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentStatus.NON_PERSONALIZED, App.consentStatus);
        consentAware(false);
        GraphsFragment page = tripsTab();
        await(() -> page.rewardedVideoAd.isLoaded());
        App.consentStatus = null;
        page.requestConsentAndAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.consentForm);
    }
}
