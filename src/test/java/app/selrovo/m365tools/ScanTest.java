/*
 * Robolectric tests of the launcher activity: a scan lists a simulated advertiser installed with a
 * fixed name and address, and picking its row or the offline button starts the scooter screens. A
 * refused location permission stops the scan before it begins. launch grants the Bluetooth
 * permissions, grants or denies fine location, installs the advertiser and only then builds the
 * activity. scanned adds a fab click, waits for one row and lays the list out so its view holders
 * exist. Each test then checks views, the repository's scanning flag or the started intent.
 */
package app.selrovo.m365tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import scooter.ScooterAdvertiser;

/** The launcher's jobs: scan for the advertising scooter, pick it, or go on offline. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * The advertiser is installed with these values; the rows and the scooter screens must show
     * them exactly.
     */
    static final String NAME = "Scooter7301";
    static final String ADDRESS = "D4:3B:04:11:22:33";

    private MainActivity launch(boolean locationGranted) {
        Application app = RuntimeEnvironment.getApplication();
        // Both Bluetooth permissions are always granted, so only the location permission varies
        // between tests.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        if (locationGranted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Installed before the activity is built so a scan can find the device.
        ScooterAdvertiser.install(app, NAME, ADDRESS);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Polls for up to 5 s of wall time, moving the main looper's clock 50 ms and sleeping 20 ms
     * per round. It fails with "timed out" once the deadline passes. An interruption becomes an
     * AssertionError, so callers need no throws clause.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private MainActivity scanned() {
        MainActivity activity = launch(true);
        activity.findViewById(R.id.fab).performClick();
        waitFor(() -> activity.mRecyclerView.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no view holders until measured and laid out; without this,
        // findViewHolderForAdapterPosition would return null.
        activity.mRecyclerView.measure(1000, 1000);
        activity.mRecyclerView.layout(0, 0, 1000, 1000);
        return activity;
    }

    @Test
    public void scanListsTheScooterAndTheSecondPressStops() {
        MainActivity activity = scanned();
        RecyclerView.ViewHolder row = activity.mRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(NAME, ((TextView) row.itemView.findViewById(R.id.deviceName)).getText().toString());
        assertEquals(ADDRESS, ((TextView) row.itemView.findViewById(R.id.deviceAdress)).getText().toString());
        // Only the end of the signal text is checked, against -58.
        assertTrue(((TextView) row.itemView.findViewById(R.id.deviceRSSI)).getText().toString().endsWith("-58"));
        assertTrue(activity.viewModel.repository.isScanning());
        assertTrue(activity.mProgressBar.isShown());

        // A second fab press stops the scan; the progress bar is awaited to hide before the flag
        // is checked.
        activity.findViewById(R.id.fab).performClick();
        waitFor(() -> !activity.mProgressBar.isShown());
        assertFalse(activity.viewModel.repository.isScanning());
    }

    @Test
    public void pickingTheScooterOpensItsScreensWithItsNameAndAddress() {
        MainActivity activity = scanned();
        // The row's address must go to App's primary text and its name to the secondary text, and
        // the scan must stop.
        activity.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ADDRESS, App.getPrimaryText());
        assertEquals(NAME, App.getSecondaryText());
        assertFalse(activity.viewModel.repository.isScanning());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The screens are built from the started intent, which shows that the intent carries the
        // name and address.
        ScooterInformationActivity screens = Robolectric.buildActivity(ScooterInformationActivity.class, intent).setup().get();
        assertEquals(NAME, screens.scooterName);
        assertEquals(ADDRESS, screens.scooterAddress);
    }

    @Test
    public void offlineModeOpensTheScooterScreensWithoutAScooter() {
        MainActivity activity = launch(true);
        activity.button_offline_mode.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ScooterInformationActivity screens = Robolectric.buildActivity(ScooterInformationActivity.class, intent).setup().get();
        // Offline mode passes no address.
        assertNull(screens.scooterAddress);
        assertFalse(activity.viewModel.repository.isScanning());
    }

    @Test
    public void deniedLocationPermissionStartsNoScan() {
        MainActivity activity = launch(false);
        activity.findViewById(R.id.fab).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The permission request uses code 0, which is why the result is fed back with 0.
        assertEquals(0, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Robolectric does not deliver the result by itself, so the denial is passed in by hand;
        // it must show the toast and leave the list empty.
        activity.onRequestPermissionsResult(0, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.location_permission_denied), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.viewModel.repository.isScanning());
        assertEquals(0, activity.mRecyclerView.getAdapter().getItemCount());
    }
}
