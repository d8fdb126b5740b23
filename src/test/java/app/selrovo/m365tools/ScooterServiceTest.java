package app.selrovo.m365tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import dalvik.app.support.CommandFrameChannel;
import dalvik.app.support.Device;
import dalvik.app.support.ScooterManager;
import dalvik.app.support.StringDecoder;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowToast;

import scooter.SimulatedScooter;

@RunWith(RobolectricTestRunner.class)
public class ScooterServiceTest {
    static final String ADDRESS = "D5:6E:4F:11:22:33";

    /**
     * A click through ButterKnife's debounce. Its process-wide "enabled" flag is re-set by a message on
     * the main looper, which a test that ended early may have dropped; the click starts from it set.
     */
    static void click(android.view.View view) throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // The clock moves no faster than real time, so the scooter's replies beat the app's reply timeouts.
        for (int i = 0; i < 4000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    ScooterInformationActivity activity;
    ActivityController<ScooterInformationActivity> screen;
    ServiceController<ScooterService> controller;

    /** Each test is a fresh app start: nothing is left of an earlier test's scooter. */
    @Before
    public void freshStart() {
        ScooterManager.bleScanner = null;
        ScooterManager.connectTimeoutTask = null;
        ScooterManager.reset();
    }

    /** Opens the scooter screen for address and presses connect; the service starts. */
    SimulatedScooter connect(String address) {
        return connect(address, false);
    }

    /** As connect, with a scooter that speaks only encrypted frames if encrypted. */
    SimulatedScooter connect(String address, boolean encrypted) {
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        SimulatedScooter scooter = SimulatedScooter.install(app, address, encrypted);
        // As the launcher's pick does: the scooter becomes the current one.
        App.primaryText = address;
        App.secondaryText = "Scooter";
        Intent open = new Intent(app, ScooterInformationActivity.class)
                .putExtra(StringDecoder.decode(-8577424170909242397L), "Scooter")
                .putExtra(StringDecoder.decode(-8577424222448849949L), address);
        screen = Robolectric.buildActivity(ScooterInformationActivity.class, open).setup();
        activity = screen.get();
        activity.connect(activity.button_connect_disconnect);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ScooterService.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildService(ScooterService.class, started).create().startCommand(0, 1);
        return scooter;
    }

    @Test
    public void connectRunsServiceInForegroundPollsScooterAndDisconnectStopsIt() throws Exception {
        SimulatedScooter scooter = connect(ADDRESS);
        ShadowService service = shadowOf(controller.get());
        App app = (App) RuntimeEnvironment.getApplication();

        await(() -> ScooterManager.isConnected() && Device.instance.getCellVoltages()[0] == 4010);
        assertEquals(1, service.getLastForegroundNotificationId());
        assertNotNull(service.getLastForegroundNotification());
        assertEquals(18500, Device.instance.getSpeed());
        assertEquals(78, Device.instance.getBatteryPercentage());
        await(() -> "N2GSD1234C5678".equals(Device.instance.getSerial()));
        // The telemetry sample rebuilds the foreground notification for the connected scooter.
        await(() -> "Connected to Scooter".equals(String.valueOf(
                service.getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TITLE))));

        // Polling goes on every 300 ms: a change on the scooter shows up in Device.
        scooter.set(SimulatedScooter.ESC, 0xB5, 12000);
        await(() -> Device.instance.getSpeed() == 12000);
        // The warning bit of the ESC status flags is told in a toast.
        scooter.set(SimulatedScooter.ESC, 0xB2, 4);
        await(() -> app.getString(R.string.bms_info_message).equals(ShadowToast.getTextOfLatestToast()));

        activity.connect(activity.button_connect_disconnect);
        assertEquals(ScooterService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
        assertTrue(service.isForegroundStopped());
        await(() -> !ScooterManager.isConnected());
        assertFalse(ScooterManager.runnerActive.get());
    }

    /** Commands wait while the connection is not ready; past 40 waiting commands the queue is dropped. */
    @Test
    public void commandsWaitForTheReadyConnectionAndAnOverfullQueueIsDropped() throws Exception {
        SimulatedScooter scooter = connect("D5:6E:4F:11:22:55");
        await(() -> ScooterManager.isConnected() && Device.instance.getCellVoltages()[0] == 4010
                && ScooterManager.commandQueue.isEmpty());
        // The main looper stands still from here on, so the service's poll queues nothing.
        ScooterManager.state.enabled = false;
        try {
            ScooterManager.writeRegister((char) 0x7C, (short) 1);
            Thread.sleep(100);
            assertEquals(0, scooter.get(SimulatedScooter.ESC, 0x7C));
            for (int i = 0; i < 41; i++) {
                ScooterManager.sendTelemetryRequests();
            }
        } finally {
            ScooterManager.state.enabled = true;
        }
        for (int i = 0; i < 100 && scooter.get(SimulatedScooter.ESC, 0x7C) != 1; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, scooter.get(SimulatedScooter.ESC, 0x7C));
        assertTrue(ScooterManager.commandQueue.isEmpty());
        controller.destroy();
        screen.destroy();
    }

    @Test
    public void gattError133DropsConnectionAndRescansForOneSecond() throws Exception {
        SimulatedScooter scooter = connect("D5:6E:4F:11:22:44");
        // A first sample has put up the foreground notification (a sample still in flight at the drop would put it up again).
        await(() -> ScooterManager.isConnected() && Device.instance.getCellVoltages()[0] == 4010);
        int retries = ScooterManager.retryCount.get();

        scooter.dropLink(133);
        await(() -> ScooterManager.connectTimeoutTask != null && !ScooterManager.runnerActive.get());
        assertEquals(retries + 1, ScooterManager.retryCount.get());
        await(() -> shadowOf(controller.get()).isForegroundStopped());
        Thread.sleep(1200);
        await(() -> ScooterManager.connectTimeoutTask.isDisposed());
        controller.destroy();
    }

    @Test
    public void encryptedScooterIsPairedByItsButtonThenPolledInEncryptedFrames() throws Exception {
        SimulatedScooter scooter = connect("D5:6E:4F:11:22:66", true);
        // No plain answer: pairing asks for the scooter's button; nothing is polled meanwhile.
        await(() -> ScooterManager.awaitingButton);
        assertFalse(ScooterManager.runnerActive.get());
        assertEquals(0, Device.instance.getSpeed());

        scooter.pressButton();
        await(() -> Device.instance.getCellVoltages()[0] == 4010);
        assertFalse(ScooterManager.awaitingButton);
        assertTrue(ScooterManager.commandClient instanceof CommandFrameChannel);
        assertEquals(18500, Device.instance.getSpeed());
        scooter.set(SimulatedScooter.ESC, 0xB5, 12000);
        await(() -> Device.instance.getSpeed() == 12000);
        controller.destroy();
        screen.destroy();
    }

    @Test
    public void pairingFailsAndDisconnectsWhenTheButtonIsNotPressed() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            connect("D5:6E:4F:11:22:77", true);
            await(() -> {
                clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
                return ScooterManager.awaitingButton;
            });
            // A request every 4 s; the sixth fails ("Button not clicked") and the link is dropped.
            await(() -> {
                clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
                return ScooterManager.pairing == null && !ScooterManager.isConnected();
            });
            assertTrue(clock.now(TimeUnit.SECONDS) >= 21);
            assertFalse(ScooterManager.runnerActive.get());
            assertEquals(0, Device.instance.getSpeed());
        } finally {
            RxJavaPlugins.reset();
        }
        controller.destroy();
        screen.destroy();
    }
}
