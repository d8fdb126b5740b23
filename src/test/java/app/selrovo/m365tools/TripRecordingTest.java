/*
 * Robolectric tests of trip recording and stored trips. Two tests connect to the simulated
 * scooter, press the record button and follow the trip through the ObjectBox store, the service's
 * static trip queue and the shadow location manager. One closes and reopens the store to check the
 * start clean-up, and one computes statistics from hand-built samples. While registered on the
 * EventBus, the test collects location-status flags and stored samples in one shared list, and the
 * awaits read their order from it. The static premium flag is set only around recording and is
 * reset afterwards.
 */
package app.selrovo.m365tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;

import dalvik.app.support.Device;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import scooter.SimulatedScooter;

@RunWith(RobolectricTestRunner.class)
public class TripRecordingTest {
    /**
     * Holds Boolean location-status flags and stored samples in arrival order. The awaits look for
     * TRUE or FALSE in it, or check its size.
     */
    final List<Object> seen = new ArrayList<>();

    @Subscribe
    public void onStatus(LocationStatusEvent e) {
        seen.add(e.enabled);
    }

    /** A later subscriber of samples (priority 0, as the trips screen): the service has stored it first. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSample(ScooterDAO dao) {
        // A sample with id 0 has not been put in the store yet, so only samples the service has
        // already stored are collected.
        if (dao.getId() != 0) seen.add(dao);
    }

    /**
     * A GPS-provider fix at the given coordinates with 5 m accuracy, stamped with the current
     * wall-clock time.
     */
    static Location fix(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    @Test
    public void tripRecordsScooterSamplesWithFixesUntilStopped() throws Exception {
        ScooterServiceTest service = new ScooterServiceTest();
        service.freshStart();
        SimulatedScooter scooter = service.connect("D5:6E:4F:11:22:55");
        // Waits until the device has been read (mileage above zero) before subscribing, so the
        // list only takes events from the live connection.
        ScooterServiceTest.await(() -> Device.instance != null && Device.instance.getTotalMileage() > 0);
        EventBus.getDefault().register(this);
        App app = (App) RuntimeEnvironment.getApplication();
        Box<Trip> trips = app.getBoxStore().boxFor(Trip.class);

        // The record button: an unpaid user is sent to the premium screen, with no trip started.
        service.activity.fab_record_trip.performClick();
        // The first press, made without the premium flag, must start the premium screen and leave
        // the trip box empty.
        assertEquals(Premium_Showroom_Activity.class.getName(),
                shadowOf(service.activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, trips.count());
        // With the flag set, the same button starts a trip, and the TRUE status event marks that
        // location updates are on.
        ScooterInformationActivity.adsRemoved = true;
        service.activity.fab_record_trip.performClick();
        ScooterServiceTest.await(() -> seen.contains(Boolean.TRUE));
        // The only stored trip is the recording one, and the service must hold it in its trip
        // queue.
        Trip trip = trips.getAll().get(0);
        ScooterService running = service.controller.get();
        assertTrue(ScooterService.tripQueue.contains(trip));

        // GPS hands the service two fixes through the location manager while the scooter rides on.
        ShadowLocationManager gps = shadowOf(app.getSystemService(LocationManager.class));
        // Each fix must be stored on the trip before the next is sent, so the second fix ends up
        // at index 1.
        gps.simulateLocation(fix(48.1, 11.5));
        ScooterServiceTest.await(() -> trips.get(trip.id).locations.size() == 1);
        gps.simulateLocation(fix(48.2, 11.6));
        // The await below ties this register value to the speed of the last stored sample (9000).
        scooter.set(SimulatedScooter.ESC, 0xB5, 9000);
        // Needs both fixes, more than six collected entries (the TRUE flag plus stored samples)
        // and the new speed in the last sample.
        ScooterServiceTest.await(() -> {
            Trip t = trips.get(trip.id);
            return t.locations.size() == 2 && seen.size() > 6 && t.data.get(t.data.size() - 1).getSpeed() == 9000;
        });

        // A second press stops recording and the location updates.
        service.activity.fab_record_trip.performClick();
        // Stopping is seen as a FALSE flag as the last entry, after which the queue must be empty
        // and no location listener left.
        ScooterServiceTest.await(() -> seen.get(seen.size() - 1) == Boolean.FALSE);
        assertTrue(ScooterService.tripQueue.isEmpty());
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
        ScooterInformationActivity.adsRemoved = false;
        Trip stored = trips.get(trip.id);
        int samples = stored.data.size();
        assertTrue(samples >= 3);
        ScooterDAO last = stored.data.get(samples - 1);
        assertEquals(9000, last.getSpeed(), 0);
        LocationDAO second = stored.locations.get(1);
        assertEquals(48.2, second.Latitude, 0);
        // The second fix links to the samples recorded after it.
        assertTrue(second.scooterDAOS.size() > 0);
        // Without an open trip the samples go on but are no longer stored.
        Thread.sleep(500);
        ScooterServiceTest.await(() -> true);
        assertEquals(samples, trips.get(trip.id).data.size());
        // Stopping also clears the service's last fix.
        assertFalse(running.lastLocation != null);
        EventBus.getDefault().unregister(this);
        service.controller.destroy();
    }
    /** Without a location permission a started trip reports GPS off and records its samples without fixes. */
    @Test
    public void withoutLocationPermissionTheTripRecordsNoFixes() throws Exception {
        ScooterServiceTest service = new ScooterServiceTest();
        service.freshStart();
        service.connect("D5:6E:4F:11:22:66");
        ScooterServiceTest.await(() -> Device.instance != null && Device.instance.getTotalMileage() > 0);
        App app = (App) RuntimeEnvironment.getApplication();
        Box<Trip> trips = app.getBoxStore().boxFor(Trip.class);
        // Permission is denied after connecting and before recording, so only the trip's GPS start
        // is affected.
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        EventBus.getDefault().register(this);
        ScooterInformationActivity.adsRemoved = true;
        service.activity.fab_record_trip.performClick();
        // The status arrives as FALSE instead of TRUE, and no listener is registered.
        ScooterServiceTest.await(() -> seen.contains(Boolean.FALSE));
        ScooterInformationActivity.adsRemoved = false;
        ShadowLocationManager gps = shadowOf(app.getSystemService(LocationManager.class));
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
        // This fix reaches no listener, so even after more than two samples the trip has no
        // locations.
        gps.simulateLocation(fix(48.1, 11.5));
        long id = trips.getAll().get(0).id;
        ScooterServiceTest.await(() -> trips.get(id).data.size() > 2);
        assertEquals(0, trips.get(id).locations.size());
        EventBus.getDefault().unregister(this);
        service.controller.destroy();
    }

    /**
     * Places speed, mileage, volts and amps in the ScooterDAO constructor; the other fields are
     * fixed values.
     */
    static ScooterDAO sample(int speed, int mileage, short volts, short amps) {
        return new ScooterDAO(amps, speed, (short) 80, volts, (short) 5000, (char) 20, mileage, (short) 25, (short) 3);
    }

    /** At start the app drops trips of fewer than two samples, with the samples and fixes no other trip holds. */
    @Test
    public void startCleanUpRemovesShortTripsButKeepsSharedRows() {
        App app = (App) RuntimeEnvironment.getApplication();
        Box<Trip> trips = app.getBoxStore().boxFor(Trip.class);
        Box<ScooterDAO> samples = app.getBoxStore().boxFor(ScooterDAO.class);
        Box<LocationDAO> fixes = app.getBoxStore().boxFor(LocationDAO.class);
        // The kept trip gets two samples (shared, own) and one fix (both); the short trip gets one
        // sample (shared) and two fixes.
        Trip kept = new Trip("a", 1F, 1F, 1F);
        Trip shortTrip = new Trip("a", 1F, 1F, 1F);
        trips.put(kept, shortTrip);
        ScooterDAO shared = sample(1000, 100, (short) 3600, (short) 200);
        ScooterDAO own = sample(2000, 200, (short) 3600, (short) 200);
        shared.trips.add(kept);
        shared.trips.add(shortTrip);
        own.trips.add(kept);
        samples.put(shared, own);
        LocationDAO onlyShort = new LocationDAO(11.5, 48.1, 1, 0, 0);
        onlyShort.trips.add(shortTrip);
        LocationDAO both = new LocationDAO(11.6, 48.2, 2, 0, 0);
        both.trips.add(shortTrip);
        both.trips.add(kept);
        fixes.put(onlyShort, both);

        // Closing the store and rerunning onCreate repeats the start clean-up. The one-sample trip
        // goes, both samples stay because each is linked to the kept trip, and only the fix at
        // 48.2 remains.
        app.getBoxStore().close();
        app.onCreate();
        trips = app.getBoxStore().boxFor(Trip.class);
        assertEquals(1, trips.count());
        assertEquals(2, trips.get(kept.id).data.size());
        assertEquals(2, app.getBoxStore().boxFor(ScooterDAO.class).count());
        assertEquals(1, app.getBoxStore().boxFor(LocationDAO.class).count());
        assertEquals(48.2, app.getBoxStore().boxFor(LocationDAO.class).getAll().get(0).Latitude, 0);
    }

    /** Trip statistics: speed and power extremes over the samples, energy from the mileage and the scooter's range. */
    @Test
    public void tripStatisticsFromSamples() {
        App.primaryText = "stats";
        Trip trip = new Trip("stats", 1.1F, 1F, 1F);
        // The mileage runs from 10000 to 12500, the 2.5 km used for the energy below.
        trip.data.add(sample(12500, 10000, (short) 3650, (short) 250));
        trip.data.add(sample(25500, 11000, (short) 3600, (short) -100));
        trip.data.add(sample(18000, 12500, (short) 3700, (short) 1000));
        // Speed 25500 gives 25.5 km/h. The power of 3700 and 1000 gives 37.00 V × 10.00 A = 370 W,
        // and 3600 with -100 gives 36.00 × -1.00 = -36 W.
        assertEquals(25.5F, trip.getMaxSpeedInKmph(), 1e-4);
        assertEquals(370F, trip.getMaxPowerInWatt(), 1e-3);
        assertEquals(-36F, trip.getMinPowerInWatt(), 1e-3);
        // 2.5 km at 280.8 Wh per 30 km of range, times the speed factor 1.1.
        assertEquals(2.5F * 280.8F / 30F * 1.1F, trip.calculateEnergy(), 1e-3);
    }
}
