/*
 * Robolectric tests of the launcher, MainActivity, and of the offline path into
 * ScooterInformationActivity. offlineScreen clicks the offline-mode button and builds the scooter
 * screen from the intent the launcher started. The connect test and the store-link dialog test
 * both reuse it. The dialog test depends on state that persists between launches within a single
 * test: after Later, the next launch shows no new dialog.
 */
package app.selrovo.m365tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dalvik.app.support.StringLookup;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherStartsThroughAppAndShowsItsViews() {
        // Starting the application must already have created the object store and the BLE client
        // before any activity is built.
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(app.getBoxStore());
        assertNotNull(App.getBleClient());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.mToolbar.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
        assertTrue(activity.mRecyclerView.isShown());
        assertTrue(activity.button_offline_mode.isShown());
    }

    /** The launcher's offline mode: the scooter screen without a scooter. */
    static ScooterInformationActivity offlineScreen() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        launcher.button_offline_mode.performClick();
        // The screen is built from the intent the launcher actually started, so the extras match a
        // real offline launch.
        return Robolectric.buildActivity(ScooterInformationActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    @Test
    public void offlineScreensConnectStartsNoConnection() throws Exception {
        ScooterInformationActivity screen = offlineScreen();
        // Uses ScooterServiceTest's click helper. In offline mode no service is started and the
        // status text stays "Not connected".
        ScooterServiceTest.click(screen.button_connect_disconnect);
        assertNull(shadowOf(screen.getApplication()).getNextStartedService());
        assertEquals("Not connected", screen.text_Connection_Status.getText().toString());
    }

    /** The store-link dialog shows until its Later button puts it off by the remotely set days. */
    @Test
    public void storeLinkDialogOpensTheStorePageOrWaitsTheRemoteDays() {
        // The host's clock, which the first commit's dalvik.* classes read, is set to the wall clock as on a device.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The Remote Config default for the key from StringLookup.decode is 3, the number of days
        // the test's doc comment says Later puts the dialog off.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap(StringLookup.decode(-8577585180643234845L), 3L));
        ScooterInformationActivity screen = offlineScreen();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button opens the store page, whose URI ends with the package name, and
        // closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertTrue(store.getData().toString().endsWith(screen.getPackageName()));
        assertFalse(dialog.isShowing());

        // A second launch after the positive choice shows a new dialog, so opening the store does
        // not put the dialog off.
        offlineScreen();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After Later, a third launch shows no new dialog: the latest dialog is still the one that
        // was dismissed.
        offlineScreen();
        assertSame(again, ShadowDialog.getLatestDialog());
    }
}
