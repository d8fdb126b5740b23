package app.selrovo.m365tools;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import dalvik.app.support.Device;
import dalvik.app.support.ScooterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScooterInfoPageTest {

    /** The settings/info page, bound through its ButterKnife binding, shows the connected scooter's readout. */
    @Test
    public void infoPageShowsTheConnectedScootersSerialAndFirmware() throws Exception {
        ScooterServiceTest service = new ScooterServiceTest();
        service.freshStart();
        service.connect(ScooterServiceTest.ADDRESS);
        ScooterServiceTest.await(() -> ScooterManager.isConnected() && !Device.instance.serialNumber.isEmpty()
                && Device.instance.firmwareVersion != 0);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(service.activity.getApplicationInfo().theme);
        FrameLayout root = new FrameLayout(host);
        root.setId(View.generateViewId());
        // The rows of the scooter screen that the page shows or hides through its host.
        for (int id : new int[]{R.id.cruise_control_lay, R.id.taillight_lay, R.id.kers_mode_lay, R.id.dataTW, R.id.barrier}) {
            View row = new View(host);
            row.setId(id);
            row.setFocusable(true);
            root.addView(row);
        }
        host.setContentView(root);
        ScooterBasicInformationFragment page = new ScooterBasicInformationFragment();
        host.getSupportFragmentManager().beginTransaction().add(root.getId(), page).commitNow();

        page.updateFragment(Device.instance);
        assertEquals(Device.instance.serialNumber, page.tvvehicle_serial_number.getText().toString());
        assertEquals(Device.instance.firmwareVersion.toString(), page.tvfirmware_version.getText().toString());
        assertEquals(View.VISIBLE, host.findViewById(R.id.kers_mode_lay).getVisibility());

        // Disconnect, so that no link is left to later tests.
        service.activity.connect(service.activity.button_connect_disconnect);
        service.controller.destroy();
        ScooterServiceTest.await(() -> !ScooterManager.isConnected());
    }
}
