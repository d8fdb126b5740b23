/*
 * Robolectric tests for the full-screen trip graph. Each test stores a three-sample trip, opens
 * GraphFullscreenActivity for its id, and checks one of these: the chart's datasets, the axis each
 * line uses, the settings dialog that picks lines, or the PNG and CSV files handed to a share
 * chooser. The helpers click a view and then idle the main looper, so posted work and the click
 * debounce finish before the assertions run. Setup mounts external storage, and the share and
 * export tests grant write permission before opening the screen.
 */
package app.selrovo.m365tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.LineData;

import dalvik.app.support.AppUtils;
import dalvik.app.support.StringLookup;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GraphFullscreenTest {
    /**
     * The Robolectric application; the trip is put into its BoxStore, and the activity loads it
     * from there.
     */
    private App app;
    private Trip trip;

    /** A stored trip of three samples one second apart: 20-22 km/h, 36 V at 10-12 A, 5000 mAh left. */
    @Before
    public void putTrip() {
        app = (App) RuntimeEnvironment.getApplication();
        trip = new Trip();
        trip.Name = "M365";
        trip.SpeedMultiplicationFactor = 1F;
        for (int i = 0; i < 3; i++) {
            // The expected CSV row for i = 2 shows how these arguments are read: 2200 → 12.0 A,
            // 22000 → 22.0 km/h, 3600 → 36.0 V, 80 → 80.0, and 5000 - 2 → 4998.0.
            ScooterDAO sample = new ScooterDAO((short) (1000 + 100 * i), 20000 + 1000 * i, (short) 80, (short) 3600,
                    (short) (5000 - i), (char) 2000, 100000 + 10 * i, (short) 25, (short) 30);
            // Samples one second apart give the chart an x range of 0 to 2, which getXMax checks.
            // The last CSV row starts with the third timestamp, 1700000002000.
            sample.setTimestamp(1_700_000_000_000L + 1000L * i);
            trip.data.add(sample);
        }
        app.getBoxStore().boxFor(Trip.class).put(trip);
        // The share and export tests write to external storage, which must report mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private GraphFullscreenActivity open() {
        // The trip id goes into the intent under a key obtained from StringLookup.
        Intent intent = new Intent(app, GraphFullscreenActivity.class)
                .putExtra(StringLookup.lookup(-8577400415445128221L), trip.id);
        return Robolectric.buildActivity(GraphFullscreenActivity.class, intent).setup().get();
    }

    /** A trip that is no longer stored closes the screen. */
    @Test
    public void tripNoLongerStoredClosesTheScreen() {
        // The trip is removed before opening, so the id in the intent matches no stored trip.
        app.getBoxStore().boxFor(Trip.class).remove(trip);
        assertTrue(open().isFinishing());
    }

    /** Clicks a button and lets the click debounce end. */
    private static void click(GraphFullscreenActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs what the click posted to the main looper, including the end of the debounce,
        // so a later click is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog settings(GraphFullscreenActivity activity) {
        click(activity, R.id.bt_settings);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Each item click flips the checked state of that list position, and the positive button then
     * applies the selection.
     */
    private static void toggle(AlertDialog dialog, int... items) {
        ListView list = dialog.getListView();
        for (int item : items) {
            list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<AxisDependency> axes(LineData data) {
        List<AxisDependency> axes = new ArrayList<>();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            axes.add(data.getDataSetByIndex(i).getAxisDependency());
        }
        return axes;
    }

    @Test
    public void opensTripWithSpeedLeftAndPowerRight() {
        GraphFullscreenActivity activity = open();

        assertFalse(activity.isFinishing());
        LineData data = activity.mLineChart.getData();
        // By default there are two lines: speed on the left axis and power on the right.
        assertEquals(List.of(AxisDependency.LEFT, AxisDependency.RIGHT), axes(data));
        assertEquals(3, data.getDataSetByIndex(0).getEntryCount());
        // The three samples run at 20, 21 and 22 km/h, so the first dataset spans 20 to 22.
        assertEquals(20F, data.getDataSetByIndex(0).getYMin(), 1e-3);
        assertEquals(22F, data.getDataSetByIndex(0).getYMax(), 1e-3);
        // 36 V at 12 A
        assertEquals(432F, data.getDataSetByIndex(1).getYMax(), 1e-3);
        assertEquals(2F, data.getXMax(), 1e-3);
        assertTrue(activity.mLineChart.getAxisRight().isEnabled());
    }

    @Test
    public void settingsDrawOneChosenLineWithoutRightAxis() {
        GraphFullscreenActivity activity = open();

        // Starting from speed and power, toggling position 1 leaves only the speed line.
        toggle(settings(activity), 1);

        LineData data = activity.mLineChart.getData();
        assertEquals(1, data.getDataSetCount());
        assertEquals(AppUtils.getMetricLabel(AppUtils.Metric.SPEED), data.getDataSetByIndex(0).getLabel());
        // With a single line no dataset uses the right axis, and the activity disables that axis.
        assertFalse(activity.mLineChart.getAxisRight().isEnabled());
    }

    /** Lines after the second go to the axis whose first line is nearer in min and max. */
    @Test
    public void furtherLinesTakeTheAxisOfTheNearerRange() {
        GraphFullscreenActivity activity = open();

        // current (10-12 A) is near speed (20-22), capacity (about 5000 mAh) nearer power (360-432 W)
        toggle(settings(activity), 2, 5);

        // The two extra lines make four datasets: current joins speed on the left, and capacity
        // joins power on the right.
        LineData data = activity.mLineChart.getData();
        assertEquals(List.of(AxisDependency.LEFT, AxisDependency.RIGHT, AxisDependency.LEFT, AxisDependency.RIGHT), axes(data));
        // Extra lines are coloured from graph_accents in order: the third line gets accent 0 and
        // the fourth gets accent 1.
        int[] accents = activity.getResources().getIntArray(R.array.graph_accents);
        assertEquals(accents[0], data.getDataSetByIndex(2).getColor());
        assertEquals(accents[1], data.getDataSetByIndex(3).getColor());
        assertTrue(activity.mLineChart.getAxisRight().isEnabled());
    }

    @Test
    public void shareWritesPngAndOffersIt() throws Exception {
        // Permission is granted before opening, so the share click writes the file instead of
        // asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GraphFullscreenActivity activity = open();

        click(activity, R.id.shareGraph);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(StringLookup.lookup(-8577401356042966045L));
        byte[] png = Files.readAllBytes(new File(uri.getPath()).toPath());
        // The file must begin with the start of the PNG signature: 0x89 followed by P, N and G.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(png, 4));
    }

    @Test
    public void shareWithoutStoragePermissionAsksAndWritesNothing() throws Exception {
        GraphFullscreenActivity activity = open();

        click(activity, R.id.shareGraph);

        // Without the permission a storage-problem toast is shown.
        assertEquals(app.getString(R.string.toastTextStorageProblem), ShadowToast.getTextOfLatestToast());
        // Walking external storage finds no regular file, so the refusal comes before any write.
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(Environment.getExternalStorageDirectory().toPath())) {
            assertFalse(files.anyMatch(Files::isRegularFile));
        }
        // The activity's last permission request asks first for write access to external storage.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void exportWritesTripAsCsv() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GraphFullscreenActivity activity = open();

        // The neutral button of the settings dialog starts the CSV export.
        settings(activity).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        List<String> rows = Files.readAllLines(new File(uri.getPath()).toPath());
        // One header row plus one row per sample: 1 + 3 = 4.
        assertEquals(4, rows.size());
        assertTrue(rows.get(0).startsWith("time,Speed (km/h),Power (W)"));
        // The third sample (i = 2): time 1700000002000, 22 km/h, 432 W, 12 A, 36 V, the fixed 80,
        // and 4998 mAh.
        assertTrue(rows.get(3).startsWith("1700000002000,22.0,432.0,12.0,36.0,80.0,4998.0,"));
    }
}
