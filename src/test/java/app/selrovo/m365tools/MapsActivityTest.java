/*
 * Robolectric tests of MapsActivity on trips written to the app's BoxStore. They cover the
 * coloured route segments and flag markers, the chart under the map, tapping to mark the nearest
 * sample, saving and sharing the map image and a GPX file, compass mode driven by a
 * rotation-vector sensor and GPS fixes, and the ad banner and consent form. open registers a
 * rotation sensor if none exists and sets Remote Config defaults for the colour-scale percentiles.
 * It then waits for a polyline to appear, because the route is drawn by mRouteTask, an AsyncTask.
 * reset clears the static ad and consent fields so that one test's state does not leak into the
 * next.
 */
package app.selrovo.m365tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dalvik.app.support.StringLookup;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The map screen and its banner, on a trip put in the app's store. */
@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {
    /**
     * Every trip starts here. Sample i is at T0 plus i minutes, so the chart's x values are
     * seconds from the start; sample 2 sits at 120.
     */
    private static final long T0 = 1_700_000_000_000L;

    @After
    public void reset() {
        ScooterInformationActivity.adsRemoved = false;
        App.consentStatus = null;
        shadowOf(Looper.getMainLooper()).idle(); // re-enables ButterKnife's debounced clicks for later tests
    }

    /** A trip of five samples a minute apart going north-east; speeds in km/h. */
    static Trip putTrip(float... speeds) {
        Trip trip = new Trip("M365", 1F, 0F, 30F);
        for (int i = 0; i < speeds.length; i++) {
            // The speed is stored as km/h times 1000, the scale GraphFullscreenTest's CSV reads
            // back: 10 km/h becomes 10000.
            ScooterDAO s = new ScooterDAO((short) (500 + 300 * i), (int) (speeds[i] * 1000), (short) (90 - i),
                    (short) (4000 - 10 * i), (short) 7000, (char) 2000, 10_000 + 400 * i, (short) 25, (short) 30);
            s.setTimestamp(T0 + 60_000L * i);
            // Each point moves 0.002 degrees east and 0.001 degrees north per minute, so five
            // points span 13.400 to 13.408 and 52.500 to 52.504. The last argument is the speed
            // converted from km/h to m/s.
            LocationDAO l = new LocationDAO(13.40 + 0.002 * i, 52.50 + 0.001 * i, T0 + 60_000L * i, 40, speeds[i] / 3.6F);
            // Unsaved locations all have id 0 and compare equal, so each is put first, as the recorder does.
            ((App) RuntimeEnvironment.getApplication()).getBoxStore().boxFor(LocationDAO.class).put(l);
            // Each location is linked from its sample as well as from the trip.
            s.locations.add(l);
            trip.locations.add(l);
            trip.data.add(s);
        }
        ((App) RuntimeEnvironment.getApplication()).getBoxStore().boxFor(Trip.class).put(trip);
        return trip;
    }

    private static MapsActivity open(Trip trip, double speedPercentile) {
        // A mutable empty map, because open adds the percentile keys to it.
        return open(trip, speedPercentile, new HashMap<>());
    }

    private static MapsActivity open(Trip trip, double speedPercentile, Map<String, Object> config) {
        return open(new Intent(RuntimeEnvironment.getApplication(), MapsActivity.class)
                .putExtra(StringLookup.lookup(-8577403099799688221L), trip.id), speedPercentile, config);
    }

    /** The map opened by intent, once its route is drawn; Remote Config holds the server's colour-scale percentiles. */
    static MapsActivity open(Intent intent, double speedPercentile, Map<String, Object> config) {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // Compass mode needs a rotation-vector sensor. One is added only when none is registered,
        // so repeated opens do not add more.
        if (sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        }
        config.put(StringLookup.lookup(-8577457779028333597L), speedPercentile); // speed colour-scale percentile
        config.put(StringLookup.lookup(-8577457852042777629L), 95.0); // power colour-scale percentile
        // The activity reads these values as Remote Config defaults; any entries a test put into
        // config, such as the consent flag, are set along with them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class, intent).setup().visible().get();
        // The route is drawn asynchronously, so this waits until the map exists and holds at least
        // one segment.
        await(() -> activity.googleMap != null && activity.googleMap.polylines.size() > 0);
        return activity;
    }

    private static void await(BooleanSupplier done) {
        // Polls up to 500 times with a 10 ms sleep, about five seconds in all. It idles the main
        // looper on each pass so posted work runs, and stops as soon as the condition holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails with "timed out" if the condition still does not hold after the last poll.
        assertTrue("timed out", done.getAsBoolean());
    }

    private static int[] colours(GoogleMap map) {
        int[] colours = new int[map.polylines.size()];
        for (int i = 0; i < colours.length; i++) colours[i] = map.polylines.get(i).getColor();
        return colours;
    }

    /** A ride due east keeps every move: points that share only their latitude are not merged. */
    @Test
    public void rideDueEastIsDrawnInEverySegment() {
        Trip trip = putTrip(10, 15, 20, 25, 30);
        for (LocationDAO l : trip.locations) {
            // All points now share latitude 52.50 and differ only in longitude. The change is
            // saved back to the store before the map opens.
            l.Latitude = 52.50;
        }
        ((App) RuntimeEnvironment.getApplication()).getBoxStore().boxFor(LocationDAO.class).put(trip.locations);
        // Five points give four segments.
        assertEquals(4, open(trip, 100.0).googleMap.polylines.size());
    }

    @Test
    public void routeIsDrawnInSegmentsWithFlagsAndTheCameraOnTheTrip() {
        Trip trip = putTrip(10, 15, 20, 25, 30);
        MapsActivity activity = open(trip, 100.0);
        GoogleMap map = activity.googleMap;
        // One two-point polyline for each pair of consecutive points: segment i runs from latitude
        // 52.500 + 0.001·i to the next point.
        assertEquals(4, map.polylines.size());
        for (int i = 0; i < 4; i++) {
            Polyline line = map.polylines.get(i);
            assertEquals(2, line.getPoints().size());
            assertEquals(52.50 + 0.001 * i, line.getPoints().get(0).latitude, 1e-9);
            assertEquals(52.50 + 0.001 * (i + 1), line.getPoints().get(1).latitude, 1e-9);
            assertEquals(25F, line.getWidth(), 0F);
        }
        // Faster segments get other colours.
        assertEquals(4, new java.util.HashSet<>(java.util.Arrays.asList(java.util.Arrays.stream(colours(map)).boxed().toArray())).size());
        // Two flag markers, at the first point (52.500) and the last (52.504).
        assertEquals(2, map.markers.size());
        assertEquals(52.50, map.markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(52.504, map.markers.get(1).getPosition().latitude, 1e-9);
        // The camera is expected at the middle of the route's extent: (52.500 + 52.504) / 2 =
        // 52.502 and (13.400 + 13.408) / 2 = 13.404.
        CameraPosition camera = map.getCameraPosition();
        assertEquals(52.502, camera.target.latitude, 1e-3);
        assertEquals(13.404, camera.target.longitude, 1e-3);
        assertTrue("zoomed onto the trip: " + camera.zoom, camera.zoom > 12);
        // The chart below holds speed and power.
        assertEquals(2, activity.mLineChart.getData().getDataSetCount());
        // One chart entry per sample, five in all.
        assertEquals(5, activity.mLineChart.getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void speedColoursClampAtTheRemotePercentileAndPowerRedraws() {
        // The median speed (30) is the top of the scale: segments averaging 35 and 45 km/h look the same.
        Trip trip = putTrip(10, 20, 30, 40, 50);
        // The segment averages are 15, 25, 35 and 45 km/h. The first two lie below the cap and get
        // different colours; the last two clamp to the same colour.
        MapsActivity activity = open(trip, 50.0);
        int[] speed = colours(activity.googleMap);
        assertNotEquals(speed[0], speed[1]);
        assertNotEquals(speed[1], speed[2]);
        assertEquals(speed[2], speed[3]);

        activity.findViewById(2131362141).performClick(); // power
        // Four polylines are already on the map from the speed drawing, so the wait also requires
        // the route task to have finished.
        await(() -> activity.googleMap.polylines.size() == 4 && activity.mRouteTask.getStatus() == android.os.AsyncTask.Status.FINISHED);
        assertEquals(ScooterUtils.Metric.POWER, activity.chartMode);
        // The redraw still leaves exactly two flag markers.
        assertEquals(2, activity.googleMap.markers.size());
        assertNotEquals(speed[0], colours(activity.googleMap)[0]);

        activity.findViewById(2131362150).performClick(); // back to speed
        await(() -> activity.mRouteTask.getStatus() == android.os.AsyncTask.Status.FINISHED && activity.googleMap.polylines.size() == 4);
        // Switching back to speed reproduces exactly the first colours.
        assertArrayEquals(speed, colours(activity.googleMap));
    }

    @Test
    public void aTapMarksTheNearestSampleOnMapAndChart() {
        Trip trip = putTrip(10, 15, 20, 25, 30);
        MapsActivity activity = open(trip, 100.0);
        GoogleMap map = activity.googleMap;
        // The tap at 52.5021, 13.4039 is nearest to sample 2, which sits at 52.502, 13.404.
        map.onMapClickListener.onMapClick(new LatLng(52.5021, 13.4039));
        // The two flags plus the tap marker.
        assertEquals(3, map.markers.size());
        assertEquals(52.502, activity.markerCache.getPosition().latitude, 1e-9);
        // The tap marker's info window is the one shown, and its view exists.
        assertEquals(activity.markerCache, map.infoWindowMarker);
        assertNotNull(map.infoWindowView);
        assertEquals(120F, activity.mLineChart.getHighlighted().getX(), 0F); // two minutes in
        // A second tap replaces the marker.
        map.onMapClickListener.onMapClick(new LatLng(52.5, 13.4));
        // Still three markers: the earlier tap marker is gone, and the new one sits on sample 0 at
        // 52.500.
        assertEquals(3, map.markers.size());
        assertEquals(52.50, activity.markerCache.getPosition().latitude, 1e-9);
    }

    @Test
    public void theMapThumbnailIsSavedAsPngNamedAfterTheTrip() throws Exception {
        Trip trip = putTrip(10, 15, 20, 25, 30);
        MapsActivity activity = open(trip, 100.0);
        // The image is searched for anywhere under the app's data directory, by a file name
        // starting with the trip id.
        List<File> found = new ArrayList<>();
        await(() -> {
            found.clear();
            collect(activity.getFilesDir().getParentFile(), String.valueOf(trip.id), found);
            // The file must be longer than the eight-byte PNG signature before it is read.
            return !found.isEmpty() && found.get(0).length() > 8;
        });
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(found.get(0))) {
            // Reads the first four bytes to compare with the start of the PNG signature.
            in.read(head);
        }
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
    }

    private static void collect(File dir, String prefix, List<File> out) {
        File[] files = dir.listFiles();
        // listFiles returns null for something that is not a directory or cannot be read, and such
        // an entry adds nothing.
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) collect(f, prefix, out);
            else if (f.getName().startsWith(prefix)) out.add(f);
        }
    }

    @Test
    public void theMapImageAndTheTripAreShared() throws Exception {
        Trip trip = putTrip(10, 15, 20, 25, 30);
        MapsActivity activity = open(trip, 100.0);
        // This button shares the map image; the chooser intent wraps the send intent.
        activity.findViewById(2131362359).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image URI uses ScooterUtils.SHARE_AUTHORITY and refers to share/trip_<id>.png in the
        // cache directory.
        assertEquals(ScooterUtils.SHARE_AUTHORITY, image.getAuthority());
        assertTrue(new File(activity.getCacheDir(), "share/trip_" + trip.id + ".png").length() > 0);

        // This opens a dialog whose neutral button shares the trip as GPX.
        activity.findViewById(2131362357).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/gpx+xml", send.getType());
        String gpx = new String(Files.readAllBytes(new File(activity.getCacheDir(), "share/trip_" + trip.id + ".gpx").toPath()));
        // Five track points, one per location; splitting on "<trkpt " yields one more piece than
        // there are points.
        assertEquals(5, gpx.split("<trkpt ").length - 1);
        // The last point, 52.504 and 13.408, is written with seven decimals.
        assertTrue(gpx.contains("lat=\"52.5040000\" lon=\"13.4080000\""));
    }

    @Test
    public void compassModeTurnsTheMapWithTheSensorAndFollowsTheFix() {
        Trip trip = putTrip(10, 15, 20, 25, 30);
        MapsActivity activity = open(trip, 100.0);
        SensorManager sensors = activity.getSystemService(SensorManager.class);
        Sensor rotation = sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        assertNotNull(rotation);
        // Location permission is granted before compass mode is switched on, so the activity can
        // ask for GPS updates.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Switching compass mode on registers the activity for rotation-vector events.
        activity.findViewById(2131362136).performClick();
        assertTrue(shadowOf(sensors).hasListener(activity, rotation));
        LatLng before = activity.googleMap.getCameraPosition().target;

        // Device turned 90 degrees east (rotation about z): the map bearing follows, in place.
        float half = (float) Math.toRadians(-45);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[]{0F, 0F, (float) Math.sin(half), (float) Math.cos(half)}).build());
        CameraPosition camera = activity.googleMap.getCameraPosition();
        // Bearing minus declination comes to 90 within half a degree, and without a fix the target
        // stays where it was.
        assertEquals(90F, camera.bearing - activity.declination, 0.5F);
        assertEquals(before.latitude, camera.target.latitude, 1e-9);

        // With a GPS fix, the camera centres on it at street zoom.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.51);
        fix.setLongitude(13.41);
        // The fix is delivered through the shadow location manager, and a further sensor event
        // follows it.
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[]{0F, 0F, (float) Math.sin(half), (float) Math.cos(half)}).build());
        camera = activity.googleMap.getCameraPosition();
        // After the fix the camera sits on it at zoom 18.
        assertEquals(52.51, camera.target.latitude, 1e-9);
        assertEquals(18F, camera.zoom, 0F);

        shadowOf(Looper.getMainLooper()).idle(); // clicks in one frame are debounced
        activity.findViewById(2131362136).performClick();
        // Switching compass mode off removes both the rotation listener and every location-update
        // listener.
        assertTrue(!shadowOf(sensors).hasListener(activity, rotation));
        assertTrue(shadowOf(activity.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aBannerShowsUnlessAdsWereRemoved() {
        Trip trip = putTrip(10, 15, 20, 25, 30);
        MapsActivity activity = open(trip, 100.0);
        // Without ad removal the banner container and ad view are shown and the details view is
        // hidden.
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertEquals(View.GONE, activity.detailsView.getVisibility());

        // adsRemoved is static, so reset sets it back after the test.
        ScooterInformationActivity.adsRemoved = true;
        MapsActivity premium = open(trip, 100.0);
        assertEquals(View.GONE, premium.adContainer.getVisibility());
        assertEquals(View.GONE, premium.adView.getVisibility());
    }

    @Test
    public void withUnknownConsentTheFormAsksAndItsAdFreeChoiceOpensPremium() {
        Trip trip = putTrip(10, 15, 20, 25, 30);
        shadowOf(Looper.getMainLooper()).idle(); // App's consent update: the request counts as EEA or unknown
        // Unknown consent, together with consent-aware ads switched on through config, makes the
        // activity show a consent form.
        App.consentStatus = com.google.ads.consent.ConsentStatus.UNKNOWN;
        Map<String, Object> config = new HashMap<>();
        config.put(StringLookup.lookup(-8577403769814586397L), true); // consent-aware ads
        MapsActivity activity = open(trip, 100.0, config);
        // The form appears asynchronously, so the test waits until it is showing.
        await(() -> activity.consentForm != null && activity.consentForm.isShowing());
        android.app.AlertDialog form = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(form).clickOnItem(2); // the ad-free version
        // Choosing the ad-free version starts Premium_Showroom_Activity.
        assertEquals(Premium_Showroom_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
