package app.selrovo.m365tools;

import static app.selrovo.m365tools.ScooterServiceTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import app.selrovo.m365tools.fragments.BatteryInformationFragment;
import app.selrovo.m365tools.fragments.DashboardFragment;
import app.selrovo.m365tools.fragments.GraphsFragment;

import dalvik.app.support.Device;
import dalvik.app.support.KeyValueStore;
import dalvik.app.support.Settings2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scooter.SimulatedScooter;

/** The scooter screen's tabs, dashboard, quick toggles, trip reset and battery cells, with the simulated scooter connected. */
@RunWith(RobolectricTestRunner.class)
public class ScooterScreensTest {
    ScooterInformationActivity activity;
    ScooterServiceTest start;

    /** The service stops and the link drops, so no later test sees this scooter. */
    @org.junit.After
    public void disconnect() {
        if (start != null && start.controller != null) {
            start.controller.destroy();
        }
        dalvik.app.support.ScooterManager.disconnect();
        dalvik.app.support.ScooterManager.reset();
    }
    static final String ADDR = "D5:6E:4F:11:22:55";

    <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    SimulatedScooter connected() throws Exception {
        start = new ScooterServiceTest();
        start.freshStart();
        // The capacity ratio is known already, so the battery page doesn't store it and rebuild the pages.
        KeyValueStore.putFloat(Settings2.getRatioKey(ADDR), 5200F / 78F);
        SimulatedScooter scooter = start.connect(ADDR);
        activity = start.activity;
        await(() -> dalvik.app.support.ScooterManager.isConnected() && Device.instance.fullCharges == 30 && Device.instance.batteryHealth == 95);
        return scooter;
    }


    @Test
    public void tabsStatusAndDashboardShowTheScooter() throws Exception {
        connected();
        assertEquals(4, activity.tabLayout.getTabCount());
        assertEquals("Dashboard", activity.tabLayout.getTabAt(0).getText());
        assertEquals(View.VISIBLE, activity.fab_record_trip.getVisibility());
        assertEquals("Disconnect", activity.button_connect_disconnect.getText().toString());
        await(() -> activity.text_Connection_Status.getText().toString().equals("Connected Scooter"));
        DashboardFragment dash = page(DashboardFragment.class);
        // Speed (ESC status) and battery (BMS) come in separate replies.
        await(() -> dash.speedView.getSpeed() == 18.5F && dash.number_progress_bar.getProgress() == 78);
        assertEquals("15:00", dash.tx_dashboard_trip_time.getText().toString());
        assertEquals("1:02:05", dash.tx_vehicle_time_since_boot.getText().toString());
    }

    /** The status line follows the link: after the notification's Disconnect stops the service, it reads not connected. */
    @Test
    public void statusLineFollowsTheLinkAfterTheNotificationsDisconnect() throws Exception {
        connected();
        await(() -> activity.text_Connection_Status.getText().toString().equals("Connected Scooter")
                && org.robolectric.Shadows.shadowOf(start.controller.get()).getLastForegroundNotification().actions != null);
        org.robolectric.Shadows.shadowOf(start.controller.get()).getLastForegroundNotification().actions[0].actionIntent.send();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(ScooterService.class.getName(), org.robolectric.Shadows.shadowOf(activity.getApplication())
                .getNextStoppedService().getComponent().getClassName());
        start.controller.destroy();
        await(() -> activity.text_Connection_Status.getText().toString().equals("Not connected"));
        assertEquals("Connect", activity.button_connect_disconnect.getText().toString());
    }

    /** A screen opened from the notification while connected offers Disconnect, which stops the service. */
    @Test
    public void screenOpenedFromTheNotificationOffersDisconnect() throws Exception {
        connected();
        android.app.Notification shown = org.robolectric.Shadows.shadowOf(start.controller.get()).getLastForegroundNotification();
        shown.contentIntent.send();
        android.content.Intent open = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        ScooterInformationActivity second = org.robolectric.Robolectric.buildActivity(ScooterInformationActivity.class, open).setup().get();
        await(() -> second.text_Connection_Status.getText().toString().equals("Connected Scooter"));
        assertEquals("Disconnect", second.button_connect_disconnect.getText().toString());
        ScooterServiceTest.click(second.button_connect_disconnect);
        assertEquals(ScooterService.class.getName(), org.robolectric.Shadows.shadowOf(activity.getApplication())
                .getNextStoppedService().getComponent().getClassName());
        assertEquals("Connect", second.button_connect_disconnect.getText().toString());
    }

    /** The third tab is the trips page: its list shows the recorded trips as cards. */
    @Test
    public void tripsTabListsTheRecordedTrips() throws Exception {
        connected();
        App app = (App) org.robolectric.RuntimeEnvironment.getApplication();
        app.getBoxStore().boxFor(app.selrovo.m365tools.utils.Trip.class).put(new app.selrovo.m365tools.utils.Trip(App.primaryText, 1F, 1F, 1F));
        assertEquals("Trips", activity.tabLayout.getTabAt(2).getText());
        activity.mViewPager.setCurrentItem(2);
        await(() -> page(GraphsFragment.class) != null && page(GraphsFragment.class).isResumed());
        assertTrue(activity.isOnTripPage);
        await(() -> page(GraphsFragment.class).recyclerView.getChildCount() == 1);
    }

    @Test
    public void quickTogglesWriteTheScootersRegisters() throws Exception {
        SimulatedScooter scooter = connected();
        DashboardFragment dash = page(DashboardFragment.class);
        ScooterServiceTest.click(dash.iv_cruise_control);
        await(() -> scooter.get(SimulatedScooter.ESC, 0x7C) == 1 && Device.instance.cruiseControlOn);
        ScooterServiceTest.click(dash.iv_taillight_status);
        await(() -> scooter.get(SimulatedScooter.ESC, 0x7D) == 2 && Device.instance.isTaillightOn());
        ScooterServiceTest.click(dash.iv_cruise_control);
        await(() -> scooter.get(SimulatedScooter.ESC, 0x7C) == 0);
    }

    @Test
    public void odometerResetStoresStartAndTheRebuiltPageReadsIt() throws Exception {
        connected();
        // The reset starts from the live odometer reading: wait until it has been read.
        await(() -> Device.instance.totalDistance > 0);
        long before = System.currentTimeMillis();
        // The pager may rebuild its pages meanwhile (capacity refresh): click the page that is shown.
        DashboardFragment[] shown = new DashboardFragment[1];
        await(() -> {
            if (shown[0] != null && KeyValueStore.get(Settings2.getCustomTripDistanceKey(ADDR), 0.0) > 0) {
                return true;
            }
            shown[0] = page(DashboardFragment.class);
            // The total mileage text as its (hidden) format shows it.
            shown[0].tx_dashboard_total_milage.setText("1234.57 km");
            try {
                ScooterServiceTest.click(shown[0].iv_restore_odometer);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return KeyValueStore.get(Settings2.getCustomTripDistanceKey(ADDR), 0.0) > 0;
        });
        DashboardFragment dash = shown[0];
        assertEquals(1234.567, KeyValueStore.get(Settings2.getCustomTripDistanceKey(ADDR), 0.0), 1e-9);
        long start = KeyValueStore.get(Settings2.getStartTimeKey(ADDR), 0L);
        assertTrue(start >= before);
        // The pager rebuilds its pages: the new dashboard starts the custom trip there.
        await(() -> page(DashboardFragment.class) != dash && page(DashboardFragment.class).startTime != null);
        DashboardFragment rebuilt = page(DashboardFragment.class);
        assertEquals(1234.567, rebuilt.customTripStart, 1e-9);
        assertEquals(start, (long) rebuilt.startTime);
    }

    /** The ride's mileage stays up 6 s, then its average speed (known from the scooter) 1.5 s. */
    @Test
    public void dashboardAlternatesMileageWithAverageSpeed() throws Exception {
        connected();
        DashboardFragment dash = page(DashboardFragment.class);
        await(() -> Device.calculator.getAverageSpeed() > 0
                && dash.tx_dashboard_current_mileage_average_speed.getVisibility() == View.VISIBLE);
        // When (on the main looper's clock) the mileage shows, the average speed, then the mileage again.
        long[] mileage = stepUntil(() -> dash.tx_dashboard_current_milage.getVisibility() == View.VISIBLE);
        long[] average = stepUntil(() -> dash.tx_dashboard_current_mileage_average_speed.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dash.tx_dashboard_current_milage.getVisibility());
        long[] again = stepUntil(() -> dash.tx_dashboard_current_milage.getVisibility() == View.VISIBLE);
        assertTrue(average[0] - mileage[1] <= 6000 && 6000 <= average[1] - mileage[0]);
        assertTrue(again[0] - average[1] <= 1500 && 1500 <= again[1] - average[0]);
    }

    /**
     * Moves the main looper on in 10 ms steps until the condition holds; the clock before and after the step in which
     * it came to hold. (The host moves its clock on by a frame's time with each frame drawn, so a step can be longer.)
     */
    static long[] stepUntil(java.util.function.BooleanSupplier condition) {
        long before = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            before = android.os.SystemClock.uptimeMillis();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
        return new long[] {before, android.os.SystemClock.uptimeMillis()};
    }

    @Test
    public void batteryShowsPackAndCellsWithMinAndMaxMarked() throws Exception {
        SimulatedScooter scooter = connected();
        App.currentLevel = dalvik.app.support.Level.DEFAULT_LEVEL;
        activity.mViewPager.setCurrentItem(1);
        await(() -> page(BatteryInformationFragment.class) != null && page(BatteryInformationFragment.class).isResumed());
        BatteryInformationFragment battery = page(BatteryInformationFragment.class);
        await(() -> "3GSB1234C5678".equals(battery.tx_battery_serial_number.getText().toString()));
        assertEquals("1.1.5", battery.tx_bms_version.getText().toString());
        await(() -> activity.getString(R.string.battery_health_good).equals(battery.tx_battery_health.getText().toString()));
        // The extended-battery card is on at this level.
        await(() -> battery.extbattery_cv.getVisibility() == View.VISIBLE);
        int max = ColorUtils.setAlphaComponent(ContextCompat.getColor(activity, R.color.cell_max), 100);
        int min = ColorUtils.setAlphaComponent(ContextCompat.getColor(activity, R.color.cell_min), 100);
        // Cells 4010 .. 4001 mV: the first is the highest, the last the lowest.
        // The cells come in a later reply than the serial number.
        await(() -> cell(battery, 0).getCurrentTextColor() == max && cell(battery, 9).getCurrentTextColor() == min);
        assertTrue(cell(battery, 4).getCurrentTextColor() != min && cell(battery, 4).getCurrentTextColor() != max);
        assertEquals("Cell 10", ((TextView) battery.batteryCellRows.get(9).findViewById(R.id.text)).getText().toString());

        // Two cells share the lowest voltage: both are marked; with all cells equal, the max colour wins.
        scooter.set(SimulatedScooter.BMS, 0x44, 4001);
        await(() -> cell(battery, 4).getCurrentTextColor() == min && cell(battery, 9).getCurrentTextColor() == min);
        for (int i = 0; i < 10; i++) {
            scooter.set(SimulatedScooter.BMS, 0x40 + i, 3950);
        }
        // (the page may have been rebuilt meanwhile: the stored capacity ratio refreshes the pager)
        await(() -> cell(page(BatteryInformationFragment.class), 0).getCurrentTextColor() == max
                && cell(page(BatteryInformationFragment.class), 9).getCurrentTextColor() == max);
    }

    static TextView cell(BatteryInformationFragment battery, int i) {
        LinearLayout row = battery.batteryCellRows.get(i);
        return row.findViewById(R.id.text_value);
    }
}
