package app.selrovo.m365tools;

import static app.selrovo.m365tools.ScooterServiceTest.await;
import static app.selrovo.m365tools.ScooterServiceTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import app.selrovo.m365tools.fragments.DashboardFragment;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import dalvik.app.support.Device;
import dalvik.app.support.HexUtils;
import dalvik.app.support.StringDecoder;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import scooter.SimulatedScooter;

/** The settings tab (the scooter screen's fourth page) writes the simulated scooter's settings. */
@RunWith(RobolectricTestRunner.class)
public class ScooterSettingsTest {
    final ScooterScreensTest screen = new ScooterScreensTest();
    SimulatedScooter scooter;

    @After
    public void disconnect() {
        ScooterInformationActivity.isPremium = false;
        screen.disconnect();
        screen.start.screen.destroy();
    }

    ScooterBasicInformationFragment settings() throws Exception {
        scooter = screen.connected();
        screen.activity.tabLayout.getTabAt(3).select();
        await(() -> page() != null && page().isResumed());
        return page();
    }

    ScooterBasicInformationFragment page() {
        return screen.page(ScooterBasicInformationFragment.class);
    }

    /** A tap: the button is pressed while it is clicked. */
    static void tap(CompoundButton button) {
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
    }

    /** A drag of the bar's thumb to progress, as its listener sees one. */
    static void drag(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = ReflectionHelpers.getField(bar, "mOnSeekBarChangeListener");
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    /** Presses a button of the shown dialog; its click is handled on the main looper. */
    static void press(int which) {
        dialog().getButton(which).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void taillightAndCruiseSwitchesWriteTheScooter() throws Exception {
        ScooterBasicInformationFragment page = settings();
        tap(page.swtaillight_allways_on_switch);
        await(() -> scooter.get(SimulatedScooter.ESC, 0x7D) == 2 && page().swtaillight_allways_on_switch.isChecked());
        tap(page().swcruise_control_switch);
        await(() -> scooter.get(SimulatedScooter.ESC, 0x7C) == 1 && page().swcruise_control_switch.isChecked());
    }

    /** A picked row writes its mode at once; Undo writes back the mode the dialog opened with. */
    @Test
    public void kersDialogWritesThePickedModeAndUndoRestoresIt() throws Exception {
        ScooterBasicInformationFragment page = settings();
        await(() -> Device.instance.kersMode == 1);
        click(page.ll_kers);
        dialog().getListView().performItemClick(null, 2, 2);
        await(() -> scooter.get(SimulatedScooter.ESC, 0x7B) == 2);
        await(() -> "Strong".equals(page().tx_vehicle_kers_mode.getText().toString()));
        press(DialogInterface.BUTTON_NEGATIVE);
        await(() -> scooter.get(SimulatedScooter.ESC, 0x7B) == 1);
    }

    @Test
    public void milesSwitchSetsTheScootersUnitAndTheAppsFactor() throws Exception {
        ScooterBasicInformationFragment page = settings();
        ScooterInformationActivity.isPremium = true;
        tap(page.switch_miles);
        await(() -> scooter.get(SimulatedScooter.ESC, 0x7E) == 1);
        assertEquals(0.621371F, App.scale, 0F);
    }

    /** A speed multiplier typed on the settings page scales the dashboard's speed (18.5 km/h from the scooter). */
    @Test
    public void speedMultiplierScalesTheDashboardSpeed() throws Exception {
        ScooterBasicInformationFragment page = settings();
        SettingsTabTest.buy(screen.activity);
        page.etx_custom_speed_multiplier.setText("1.1");
        page.etx_custom_speed_multiplier.onEditorAction(EditorInfo.IME_ACTION_DONE);
        screen.activity.mViewPager.setCurrentItem(0);
        await(() -> screen.page(DashboardFragment.class) != null && Math.abs(screen.page(DashboardFragment.class).speedView.getSpeed() - 20.35F) < 0.01F);
    }

    /** Top and eco speed limits, throttle and brake go to the BLE board (eco x10, throttle/brake from 50). */
    @Test
    public void speedLimitAndThrottleBrakeBarsWriteTheBleBoard() throws Exception {
        ScooterBasicInformationFragment page = settings();
        drag(page.seekbar_speed_top, 20);
        drag(page.seekbar_speedeco, 15);
        drag(page.seekbar_throttle, 30);
        drag(page.seekbar_break, 10);
        await(() -> scooter.get(SimulatedScooter.BLE, 0x09) == 20 && scooter.get(SimulatedScooter.BLE, 0x0A) == 150
                && scooter.get(SimulatedScooter.BLE, 0x01) == 80 && scooter.get(SimulatedScooter.BLE, 0x02) == 60);
        // The written registers are read back into the scooter's state.
        await(() -> Device.instance.throttle == 80 && Device.instance.speedTop == 20);
    }

    @Test
    public void lightModeHuePickersAndDisplayColourWriteTheLights() throws Exception {
        ScooterBasicInformationFragment page = settings();
        drag(page.seekbar_color_mode, 3);
        assertEquals(View.VISIBLE, page.color_picker_view4.getVisibility());
        page.color_picker_view2.setColor(Color.HSVToColor(new float[]{180F, 1F, 1F}), true);
        // (the pager may have rebuilt its pages: a page's unbound radio no longer writes, so tap the shown one)
        tap((CompoundButton) page().getView().findViewById(R.id.rb_red));
        await(() -> scooter.get(SimulatedScooter.BLE, 0x10) == 3);
        await(() -> scooter.get(SimulatedScooter.BLE, 0x12) == 127);
        await(() -> scooter.get(SimulatedScooter.BLE, 0x03) == 8);
    }

    /** With the padlock setting on, the padlock button locks the standing scooter; a tap on the lock status unlocks it. */
    @Test
    public void padlockLocksTheScooterAndTheLockStatusUnlocksIt() throws Exception {
        dalvik.app.support.KeyValueStore.put(dalvik.app.support.Flags.padlockEnabledKey(ScooterScreensTest.ADDR), true);
        ScooterBasicInformationFragment page = settings();
        scooter.set(SimulatedScooter.ESC, 0xB5, 0);
        // The padlock's speed gate reads the speed of the last telemetry block.
        await(() -> Device.instance.timeMillis == 0);
        assertEquals(View.VISIBLE, screen.activity.fab.getVisibility());
        click(screen.activity.fab);
        await(() -> scooter.get(SimulatedScooter.ESC, 0xB2) == 2 && Device.instance.getLockStatus());
        click(page().tx_vehicle_lock_status);
        await(() -> scooter.get(SimulatedScooter.ESC, 0xB2) == 0 && !Device.instance.getLockStatus());
    }

    /** The new name keeps letters, digits, blanks, '-' and '_', and at most 12 of them. */
    @Test
    public void renameFiltersTheNameAndShowsIt() throws Exception {
        ScooterBasicInformationFragment page = settings();
        click(page.getView().findViewById(R.id.iv_change_name));
        EditText input = (EditText) ((ViewGroup) dialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        input.setText("Fast-1 scooter!xyz");
        assertEquals("Fast-1 scoot", input.getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Fast-1 scoot", App.secondaryText);
        assertEquals("Fast-1 scoot", page.tx_vehicle_name.getText().toString());
    }

    /** The hex bar shows 32 bytes of the registers read, from the register at its position, up to the last one. */
    @Test
    public void hexDumpShowsTheRegistersFromItsPosition() throws Exception {
        ScooterBasicInformationFragment page = settings();
        await(() -> Device.instance.getSpeed() == 18500);
        page.seekbarhex.setProgress(0xB5);
        // ESC register 0xB5, the speed 18500 (0x4844), low byte first.
        assertTrue(page.tx_seekbarhex_parameter.getText().toString().contains("44 48 "));
        page.seekbarhex.setProgress(0xFF);
        assertTrue(page.tx_seekbarhex_parameter.getText().toString().endsWith(
                HexUtils.toHex(Arrays.copyOfRange(Device.instance.rawBytes, 0x1FE, 0x1FE + 32))));
    }

    /** The page is drawn whole, the theme preview's border among it. */
    @Test
    public void settingsPageIsDrawn() throws Exception {
        View view = settings().getView();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** The chosen notification content reaches the service's telemetry notification. */
    @Test
    public void notificationContentChosenReachesTheServicesNotification() throws Exception {
        ScooterBasicInformationFragment page = settings();
        page.switch_notification_mode.performClick();
        assertTrue(ScooterService.notificationEnabled.get());
        click(page.getView().findViewById(R.id.ll_notification_parameters));
        // The list shows its rows (checked as stored) before one is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        dialog().getListView().performItemClick(null, 0, 0);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(62, ScooterService.notificationFlags.get());
        NotificationManager manager = screen.activity.getSystemService(NotificationManager.class);
        String speed = StringDecoder.decode(-8577425132981916701L), distance = StringDecoder.decode(-8577425197406426141L);
        await(() -> {
            Notification n = shadowOf(manager).getNotification(2);
            CharSequence text = n == null ? null : n.extras.getCharSequence(Notification.EXTRA_TEXT);
            return text != null && text.toString().contains(distance) && !text.toString().contains(speed);
        });
        assertFalse(page.tx_selected_notification_parameters.getText().toString().contains("Speed,"));
        // Built anew from the stored choice, the page shows the same summary.
        String shown = page.tx_selected_notification_parameters.getText().toString();
        screen.activity.tabLayout.getTabAt(0).select();
        await(() -> page() == null);
        screen.activity.tabLayout.getTabAt(3).select();
        await(() -> page() != null && page().isResumed());
        assertEquals(shown, page().tx_selected_notification_parameters.getText().toString());
    }
}
