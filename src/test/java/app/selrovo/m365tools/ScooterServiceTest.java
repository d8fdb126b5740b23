package app.selrovo.m365tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import dalvik.app.support.Device;
import dalvik.app.support.ScooterManager;
import dalvik.app.support.StringDecoder;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

import scooter.SimulatedScooter;

@RunWith(RobolectricTestRunner.class)
public class ScooterServiceTest {
    static final String ADDRESS = "D5:6E:4F:11:22:33";

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void connectRunsServiceInForegroundPollsScooterAndDisconnectStopsIt() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        SimulatedScooter scooter = SimulatedScooter.install(app, ADDRESS);
        // As the launcher's pick does: the scooter becomes the current one.
        App.primaryText = ADDRESS;
        App.secondaryText = "MIScooter33";
        Intent open = new Intent(app, ScooterInformationActivity.class)
                .putExtra(StringDecoder.decode(-8577424170909242397L), "MIScooter33")
                .putExtra(StringDecoder.decode(-8577424222448849949L), ADDRESS);
        ScooterInformationActivity activity = Robolectric.buildActivity(ScooterInformationActivity.class, open).setup().get();

        activity.connect(activity.button_connect_disconnect);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ScooterService.class.getName(), started.getComponent().getClassName());
        ServiceController<ScooterService> controller = Robolectric.buildService(ScooterService.class, started).create().startCommand(0, 1);
        ShadowService service = shadowOf(controller.get());

        await(() -> ScooterManager.isConnected() && Device.instance.getCellVoltages()[0] == 4010);
        assertEquals(1, service.getLastForegroundNotificationId());
        assertNotNull(service.getLastForegroundNotification());
        assertEquals(18500, Device.instance.getSpeed());
        assertEquals(78, Device.instance.getBatteryPercentage());
        await(() -> "N2GSD1234C5678".equals(Device.instance.getSerial()));

        // Polling goes on every 300 ms: a change on the scooter shows up in Device.
        scooter.set(SimulatedScooter.ESC, 0xB5, 12000);
        await(() -> Device.instance.getSpeed() == 12000);

        activity.connect(activity.button_connect_disconnect);
        assertEquals(ScooterService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
        assertTrue(service.isForegroundStopped());
        await(() -> !ScooterManager.isConnected());
        assertFalse(ScooterManager.runnerActive.get());
    }
}
