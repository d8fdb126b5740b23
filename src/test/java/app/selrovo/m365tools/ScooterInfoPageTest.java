/*
 * Checks the scooter screen's information tab against the simulated scooter. It reuses
 * ScooterScreensTest's connect helper and page lookup instead of its own setup. The after-hook
 * disconnects and destroys the screen held by the helper's ScooterServiceTest.
 */
package app.selrovo.m365tools;

import static app.selrovo.m365tools.ScooterServiceTest.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import dalvik.app.support.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScooterInfoPageTest {
    /**
     * Created directly rather than run by JUnit, so its after-hook is called from this class's
     * own.
     */
    final ScooterScreensTest screen = new ScooterScreensTest();

    @After
    public void disconnect() {
        screen.disconnect();
        // start.screen is not destroyed by the helper's disconnect, so it is destroyed here.
        screen.start.screen.destroy();
    }

    /** The scooter screen's fourth tab is the information page: it shows the connected scooter's readout. */
    @Test
    public void infoTabShowsTheConnectedScootersSerialAndFirmware() throws Exception {
        screen.connected();
        ScooterInformationActivity activity = screen.activity;
        // Index 3 is the fourth tab, labelled "Scooter".
        assertEquals("Scooter", activity.tabLayout.getTabAt(3).getText());
        activity.tabLayout.getTabAt(3).select();
        // Tab selection is asynchronous: the page must exist and be resumed before its views are
        // read.
        await(() -> screen.page(ScooterBasicInformationFragment.class) != null
                && screen.page(ScooterBasicInformationFragment.class).isResumed());
        ScooterBasicInformationFragment page = screen.page(ScooterBasicInformationFragment.class);
        // Polled, because the serial shows only after the scooter's reply has been processed.
        await(() -> Device.instance.serialNumber.equals(page.tvvehicle_serial_number.getText().toString()));
        // ESC 0x0142 and BMS 0x0115 both read as their hex digits.
        await(() -> "142".equals(page.tvfirmware_version.getText().toString()));
        assertEquals("115", page.tx_bms_firmware_version_id.getText().toString());
        // The KERS mode row is expected to be visible for this connected scooter.
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.kers_mode_lay).getVisibility());
    }
}
