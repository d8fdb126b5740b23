/*
 * Shows one stored trip as a zoomable line chart with two y-axes, lets the user pick which metrics
 * are plotted, and can share the chart as a PNG image. onCreate reads a trip id from the launching
 * intent and loads the Trip from an ObjectBox box. It then turns every recorded sample into one
 * speed entry and one power entry through AppUtils.createEntry and plots them on the left and
 * right axes. showSettings edits the shared selectedIndices list in a dialog; on OK it reloads the
 * trip and rebuilds the chart, with a different axis layout for one, two or more selections.
 * shareGraph renders the chart view to a bitmap, writes it under external storage and opens a
 * share chooser. startTime, taken from the first sample, anchors both the x-axis labels and the
 * shared file name.
 */
package app.selrovo.m365tools;

import androidx.core.content.ContextCompat;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NavUtils;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import dalvik.app.support.Flags;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import dalvik.app.support.NumberUtils;
import dalvik.app.support.AppUtils;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import dalvik.app.support.ActivityBase;
import com.github.mikephil.charting.components.AxisBase;
import dalvik.app.support.Messages;
import dalvik.app.support.StringLookup;
import dalvik.app.support.TokenPattern;
import io.objectbox.Box;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Fullscreen chart of one stored trip. The activity is its own IValueFormatter, so every LineData
 * built here formats values through getFormattedValue below.
 */
public class GraphFullscreenActivity extends ActivityBase implements IValueFormatter {

    /**
     * Trip loaded in onCreate. shareGraph reads its Tag, the export button passes it on, and the
     * OK handler still uses its start point even though it reloads the samples from the box.
     */
    public Trip trip;
    /**
     * Id from the launching intent; the OK handler in showSettings uses it to fetch a fresh copy
     * of the trip from tripDao.
     */
    public long tripId;

    /**
     * Starts as the preference value, but onCreate replaces it with the trip's own custom range
     * whenever that range is non-zero.
     */
    public float rangeMax;
    public float defaultRange;

    /**
     * Zero means "not set yet"; the sample loops fill it from the first sample's timestamp. It
     * stays zero only when the trip has no samples, and then the time-based x-axis formatter is
     * never installed.
     */
    public long startTime = 0;

    @BindView(R.id.lineChart) public LineChart mLineChart;

    public int primaryColor = 0;
    public int accentColor = 0;
    public int backgroundColor = 0;
    public int textColor = 0;

    /**
     * Ordered positions into AppUtils.Metric.values() and into the graph_lines string array. Order
     * matters: the first entry gets the left axis and the primary colour, and the second gets the
     * right axis and the accent colour. It is empty until the dialog first opens and is then
     * seeded with 0 and 1.
     */
    public ArrayList<Integer> selectedIndices = new ArrayList<>();

    /**
     * Legend name for the first (speed) line; onCreate overwrites it depending on dark mode before
     * the chart is built.
     */
    public String legendLabel = StringLookup.lookup(-8577400243646436381L);
    /**
     * ObjectBox box for Trip, opened in onCreate from the application's BoxStore and reused by the
     * dialog's OK handler.
     */
    public Box<Trip> tripDao;

    public GraphFullscreenActivity() {
        StringLookup.lookup(-8577400265121272861L);
        StringLookup.lookup(-8577400278006174749L);
    }

    /**
     * Create Line Dataset for Chart
     *
     * @param data chart data entries
     * @param color line color
     * @param label Dataset name
     * @return complete line dataset for chart
     */
    public final LineDataSet createDataSet(ArrayList<Entry> data, final int color, String label){

        // setCircleColor replaces the default circle colour, so circles take the line colour.
        LineDataSet set1 = new LineDataSet(data, label);
        // Every set starts on the left axis; callers move the second and later sets to the right
        // axis after creation.
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(color);
        set1.setCircleColor(color);
        set1.setLineWidth(1.5f);
        // Per-point value labels are off, so each sample shows only as a circle in the line
        // colour.
        set1.setDrawValues(false);
        set1.setDrawCircles(true);
        set1.setValueTextColor(textColor);

        return set1;
    }


    /**
     * Formats chart y-Axis Values
     *
     * @param value y-value
     */
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Uses the default locale, so the decimal separator follows the device settings.
        return String.format(Locale.getDefault(), StringLookup.lookup(-8577401905798779933L), value);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Intent intent;
        String extraKey = StringLookup.lookup(-8577400415445128221L);

        // finish() does not leave onCreate, so the method returns right after it.
        if (((intent = getIntent()).hasExtra(extraKey) == false)) {
            // The activity still has to call super.onCreate before finishing, because Android
            // raises an error if a subclass skips it.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }

        super.onCreate(savedInstanceState);

        // Chooses the legend name of the speed line by theme, one string for light mode and one
        // for dark mode.
        if (AppUtils.isDarkMode() == false) {
            StringLookup.lookup(-8577400325250815005L);
            legendLabel = StringLookup.lookup(-8577400338135716893L);
        }
        else {
            StringLookup.lookup(-8577400359610553373L);
            legendLabel = StringLookup.lookup(-8577400372495455261L);
        }

        if (AppUtils.isTablet() == true) {
            StringLookup.lookup(-8577400389675324445L);
        }
        else {
            StringLookup.lookup(-8577400402560226333L);
        }

        setContentView( R.layout.activity_fullscreen_graph );
        // Binding must come after setContentView, otherwise the view with id lineChart does not
        // exist yet and mLineChart stays unset.
        ButterKnife.bind(this, getWindow().getDecorView());

        // The extra is known to exist here, so the default of 0 is used only if the extra holds a
        // value that is not a long.
        tripId = intent.getLongExtra(StringLookup.lookup(-8577400415445128221L), 0);

        tripDao = ((App) getApplication()).getBoxStore().boxFor(Trip.class);

        // Box.get returns null when no trip has this id, for example after it was deleted, so the
        // activity closes instead of charting nothing.
        trip = tripDao.get(tripId);
        if (trip == null) {
            finish();
            return;
        }

        AppUtils.loadPreferences(App.getPrimaryText());
        rangeMax = AppUtils.getRangeMax(App.getPrimaryText());
        // A trip-specific range wins: a custom range of 45 gives rangeMax 45, while 0 keeps the
        // value from preferences.
        rangeMax = trip.ScooterCustomRange != 0 ? trip.ScooterCustomRange : rangeMax;
        // The setting string is parsed as a number, with 30 passed to parseNumber as the fallback
        // value.
        defaultRange = NumberUtils.parseNumber(Flags.getSettingValue(App.getPrimaryText()), 30f).floatValue();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        primaryColor = ContextCompat.getColor(getApplicationContext(), R.color.graphSpeedLine);
        accentColor = App.resolveThemeColor(this, com.google.android.material.R.attr.colorAccent);
        // These AppUtils colours replace the two values set just above, so they are the primary
        // and accent colours the chart actually uses.
        primaryColor = AppUtils.getPrimaryColor(this);
        accentColor = AppUtils.getAccentColor(this);

        backgroundColor  = App.resolveThemeColor(this, android.R.attr.colorBackground);
        textColor  = App.resolveThemeColor(this, android.R.attr.textColorPrimary);

        final TypedValue typedValue = new TypedValue();
        // Resolves the theme attribute again with references followed; the result is kept only
        // when it is a plain colour int, otherwise the App.resolveThemeColor value from the
        // previous line stays.
        this.getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
        if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            textColor = typedValue.data;
        }

        // Masking with 0xffffff drops the alpha byte and keeps only the RGB part of the colour.
        String.format(StringLookup.lookup(-8577400449804866589L), backgroundColor  & 0xffffff);
        String.format(StringLookup.lookup(-8577400475574670365L), textColor  & 0xffffff);


        StringLookup.lookup(-8577400501344474141L);
        StringLookup.lookup(-8577400587243820061L);

        if (trip.data.size() < 1) {
            finish();
        }

        // setup chart
        ArrayList<Entry> speedEntries = new ArrayList<>();
        ArrayList<Entry> powerEntries = new ArrayList<>();

        Trip tt = trip;
        // Each sample yields one speed entry and one power entry, so both lists have the same
        // length and the same index order.
        Iterator<ScooterDAO> t = tt.data.iterator();
        while( t.hasNext() == true ) {
            ScooterDAO scooterDAO = t.next();
            // Always reads element 0, not the current sample, so startTime is the first recorded
            // timestamp however the loop is entered.
            if (startTime == 0) {
                startTime = tt.data.get(0).getTimestamp();
            }

            Entry speedEntryResult = AppUtils.createEntry(scooterDAO, trip.getStartPoint(), trip, AppUtils.Metric.SPEED);
            speedEntries.add(speedEntryResult);
            Entry powerEntryResult = AppUtils.createEntry(scooterDAO, trip.getStartPoint(), trip, AppUtils.Metric.POWER);
            powerEntries.add(powerEntryResult);
        }

        // The description text is filled with the formatted start date further down, but only when
        // startTime is non-zero.
        mLineChart.getDescription().setEnabled(true);
        mLineChart.getDescription().setTextColor(textColor);

        // enable touch gestures
        mLineChart.setTouchEnabled(true);

        // A coefficient close to 1 makes a fling glide for a long time before it stops.
        mLineChart.setDragDecelerationFrictionCoef(0.9f);
        mLineChart.setBackgroundColor(backgroundColor );

        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(true);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mLineChart.setPinchZoom(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        LineDataSet speedLine = createDataSet(speedEntries, primaryColor, legendLabel );
        LineDataSet powerLine = createDataSet(powerEntries, accentColor, StringLookup.lookup(-8577400647373362205L));
        // The power line uses the right axis, so each unit gets its own scale instead of one line
        // being flattened by the other's range.
        powerLine.setAxisDependency(YAxis.AxisDependency.RIGHT);

        LineData lineData = new LineData(speedLine, powerLine);
        // The activity is its own value formatter, so getFormattedValue formats values for both
        // sets.
        lineData.setValueFormatter(this);

        mLineChart.setData(lineData);
        // The lines are drawn in from left to right over 2500 ms.
        mLineChart.animateX(2500);

        Legend chartLegend = mLineChart.getLegend();
        chartLegend.setForm(Legend.LegendForm.CIRCLE);
        chartLegend.setTextColor(textColor);
        chartLegend.setTextSize(11f);
        chartLegend.setTextColor(textColor);
        chartLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        chartLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        chartLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        chartLegend.setWordWrapEnabled(true);

        // setup X-Axis
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(textColor);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);
        // A granularity of 1 keeps axis labels at least one x unit apart, which is one second with
        // the formatter below.
        xAxis.setGranularity(1f);

        if  ( startTime != 0) {
            final SimpleDateFormat sdf = new SimpleDateFormat(TokenPattern.quote(StringLookup.lookup(-8577400668848198685L)));
            mLineChart.getDescription().setText(sdf.format(new Date(startTime)));
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    final String STR_DATE_FORMAT = StringLookup.lookup(-8577400157747090461L);
                    SimpleDateFormat sdf = new SimpleDateFormat(TokenPattern.quote(STR_DATE_FORMAT));
                    // X values are seconds after startTime; the cast happens before the multiply,
                    // so a value of 90.7 becomes 90 s, or 90000 ms added to startTime.
                    long millis = (long)value * 1000 + startTime;
                    return sdf.format(new Date(millis));
                }
            });
        }

        YAxis yAxisLeft = mLineChart.getAxisLeft();
        // Each axis takes the colour of the line it belongs to, so users can tell which scale
        // belongs to which line.
        yAxisLeft.setTextColor(primaryColor);
        // Leaves 10 percent headroom above the largest value so the top of the line is not
        // clipped.
        yAxisLeft.setSpaceTop(0.1f);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setGridColor(primaryColor);

        YAxis yAxisRight = mLineChart.getAxisRight();
        yAxisRight.setTextColor(accentColor);
        yAxisRight.setSpaceTop(0.1f);
        // The right axis starts enabled for the power line; the settings dialog switches it off
        // when only one line is chosen.
        yAxisRight.setEnabled(true);
        yAxisRight.setGridColor(accentColor);

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent upIntent;
                // Without a parent activity declared in the manifest, there is no up destination,
                // and the method throws instead of returning.
                if ((upIntent = NavUtils.getParentActivityIntent( this )) == null) {
                    throw new IllegalArgumentException( new StringBuilder( "Activity " )
                            .append( getClass().getSimpleName() )
                            .append( " does not have a parent activity name specified. (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data>  element in your manifest?)" ).toString() );
                }
                navigateUpTo( upIntent );

                return true;

                default:
                // Other menu items go to the base class, which decides whether the event was
                // handled.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults);

        // the result arrays are empty when the request was cancelled
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
            StringLookup.lookup(-8577401725410153501L);
            String permission = permissions[0];
            StringLookup.lookup(-8577401781244728349L);
            int result = grantResults[0];
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick
    public void shareGraph(View view) {
        // Both checks show the same storage-problem toast and stop before any bitmap is captured.
        if (AppUtils.isStorageAvailable() == false) {
            Toast.makeText(this, getString(R.string.toastTextStorageProblem), Toast.LENGTH_LONG).show();
            return;
        }
        if (AppUtils.hasStoragePermission(this) == false) {
            Toast.makeText(this, getString(R.string.toastTextStorageProblem), Toast.LENGTH_LONG).show();
            return;
        }

        Bitmap bitmap;

        // Captures the view with id chart, looked up from the window's root view, as a bitmap.
        bitmap = AppUtils.captureView(getWindow().getDecorView().getRootView().findViewById(R.id.chart), 1, this);
        try {

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

            final String fallbackTag = StringLookup.lookup(-8577400780517348381L);
            final String tagPattern = StringLookup.lookup(-8577400784812315677L);
            final String tagReplacement = StringLookup.lookup(-8577400857826759709L);
            final String emptyTagSuffix = StringLookup.lookup(-8577400866416694301L);

            // A null tag falls back to fallbackTag; any other tag has every match of tagPattern
            // replaced before it goes into the file name.
            String tripTag = trip.Tag != null ? trip.Tag.replaceAll(tagPattern, tagReplacement) : fallbackTag;
            // A non-empty tag gets a separator prefix; an empty result uses emptyTagSuffix
            // instead, so the name never ends with a bare separator.
            tripTag = tripTag.length() > 0 ? StringLookup.lookup(-8577400870711661597L) + tripTag : emptyTagSuffix;
            SimpleDateFormat sdf = new SimpleDateFormat(TokenPattern.quote(StringLookup.lookup(-8577400879301596189L)));
            // The name is a prefix, then the formatted start time, then the tag part; with
            // startTime still 0 the formatted date is the Unix epoch.
            String fileName = StringLookup.lookup(-8577400965200942109L) + sdf.format(new Date(startTime)) + tripTag;

            File extStore = Environment.getExternalStorageDirectory();
            String pathToExternalStorage = extStore.getAbsolutePath();
            // The output folder is a fixed subpath below the external storage root.
            File folder = new File(pathToExternalStorage + StringLookup.lookup(-8577401012445582365L));
            pathToExternalStorage = folder.getAbsolutePath();
            StringLookup.lookup(-8577401063985189917L);
            StringLookup.lookup(-8577401072575124509L);

            // mkdirs creates any missing parents; it returns false when the folder already exists,
            // and writing goes ahead either way.
            folder.mkdirs();

            File f = new File(folder, fileName + StringLookup.lookup(-8577401094049960989L)); // write the bytes in file
            // A failed write is caught here and reported, and nothing is shared.
            try {
                OutputStream fo = new FileOutputStream(f);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
                    fo.flush();
                } finally {
                    // The finally block closes the stream even if compress or flush throws; that
                    // exception then reaches the catch below.
                    fo.close();
                }

            } catch (Exception e) {
                String errorText = StringLookup.lookup(-8577401115524797469L) + e;
                Toast.makeText(this, getString(R.string.toastTextStorageProblem), Toast.LENGTH_LONG).show();
                return;
            }
            final String shareAction = StringLookup.lookup(-8577401205719110685L);
            final String shareType = StringLookup.lookup(-8577401321683227677L);
            final String uriExtraKey = StringLookup.lookup(-8577401356042966045L);
            final String stringExtraKey = StringLookup.lookup(-8577401476302050333L);
            final String stringExtraValue = StringLookup.lookup(-8577401587971200029L);
            final String chooserTitle = StringLookup.lookup(-8577401592266167325L);

            // A chooser is shown instead of sending the intent directly, so the user picks the app
            // that receives the image.
            Intent shareIntent = new Intent(shareAction);
            shareIntent.setType(shareType);
            shareIntent.putExtra(uriExtraKey, Uri.fromFile(f));
            shareIntent.putExtra(stringExtraKey, stringExtraValue );
            startActivity(Intent.createChooser(shareIntent, chooserTitle));
        }
        catch (final Exception e) {
            String errorFormat = StringLookup.lookup(-8577401639510807581L);
            String.format(errorFormat, e.getMessage());
            final String FILE_NOT_FOUND_MESSAGE = getString(R.string.toastTextStorageProblem);

            Toast.makeText(this, FILE_NOT_FOUND_MESSAGE, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick
    public void showSettings(View view) {
        ArrayList<Pair<ScooterDAO, Entry>> speedPowerEntries = new ArrayList<>();
        ArrayList<List<Entry>> currentEntries = new ArrayList<>();

        // Reads the declared fields of ScooterDAO through reflection.
        Field[] tripDataFields = ScooterDAO.class.getDeclaredFields();
        AppUtils.Metric[] metrices = AppUtils.Metric.values();

        String[] items = getResources().getStringArray(R.array.graph_lines);
        // Fixed size of 14, so every index in selectedIndices must be below 14 or marking it here
        // throws.
        boolean[] checkedItems = new boolean[14];

        // On first open, items 0 and 1 are checked and stored, so the dialog and the list start in
        // step.
        if (selectedIndices.size() == 0) {
            checkedItems[0] = true;
            checkedItems[1] = true;
            selectedIndices.add(0);
            selectedIndices.add(1);
        }
        else if (selectedIndices.size() == 1) {
            checkedItems[selectedIndices.get(0)] = true;
        }
        else if (selectedIndices.size() == 2) {
            checkedItems[selectedIndices.get(0)] = true;
            checkedItems[selectedIndices.get(1)] = true;
        }
        else if (selectedIndices.size() > 2) {
            Iterator<Integer> li = selectedIndices.iterator();
            while(li.hasNext() == true) {
                Integer i = li.next();
                checkedItems[i] = true;
            }
        }

        // A one-element array lets the anonymous listener change the count, because captured
        // locals must be effectively final.
        int[] itemCounter = new int[1];
        itemCounter[0] = selectedIndices.size();

        AlertDialog.Builder menuBuilder = new AlertDialog.Builder( this );

        menuBuilder.setTitle(getString(R.string.graph_menu_title));
        menuBuilder.setMultiChoiceItems(items, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                itemCounter[0] = isChecked ? itemCounter[0] + 1 : itemCounter[0] - 1;
                checkedItems[which] = isChecked;
                if (isChecked == true) {
                    // The contains check keeps indices unique; new picks are appended, so list
                    // order is the order in which items were checked.
                    if (selectedIndices.contains(which) == false) {
                        selectedIndices.add(which);
                    }
                }
                else {
                    if (selectedIndices.contains(which) == true) {
                        // The Integer cast selects remove(Object) instead of remove(int), so the
                        // matching value is removed and not the element at that position.
                        selectedIndices.remove((Integer) which);
                    }
                }
            }
        });

        menuBuilder.setPositiveButton(R.string.ButtonOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Get line from chart
                LineData chartData = mLineChart.getData();
                if (chartData != null) {
                    final int SPEED_LINE = 0;
                    final int POWER_LINE = 1;
                    ILineDataSet oldSpeedLine = (ILineDataSet) chartData.getDataSetByIndex(SPEED_LINE);
                    ILineDataSet oldPowerLine = (ILineDataSet) chartData.getDataSetByIndex(POWER_LINE);
                }

                // Fetches the trip again by id so the lines are built from what the box holds now.
                Trip tt = tripDao.get(tripId);
                if (tt.data.size() < 1) {
                    finish();
                }

                // One entry list per selected metric, in the same order as selectedIndices.
                ArrayList<ArrayList<Entry>> selectedData = new ArrayList<>();
                for (Integer selectedIndex : selectedIndices) {
                    selectedData.add(new ArrayList<Entry>());
                }

                int dataIdx = -1;
                Iterator<ScooterDAO> t = tt.data.iterator();
                while( t.hasNext() == true ) {
                    ScooterDAO scooterDAO = t.next();
                    if (startTime == 0) {
                        startTime = tt.data.get(0).getTimestamp();
                    }

                    // Reset for every sample so that list k always collects the metric at position
                    // k; with a selection of 3 then 0, list 0 gets metric 3 and list 1 gets metric
                    // 0.
                    dataIdx = -1;
                    for (Integer selectedLine : selectedIndices) {
                        dataIdx++;
                        String metricString = StringLookup.lookup(-8577400196401796125L) + AppUtils.Metric.values()[selectedLine];
                        Entry result = AppUtils.createEntry(scooterDAO, trip.getStartPoint(), trip, AppUtils.Metric.values()[selectedLine]);
                        selectedData.get(dataIdx).add(result);
                    }
                }


                // Two lines on separate axes
                if (selectedIndices.size() == 2) {
                    LineDataSet speedLine = createDataSet(selectedData.get(0), primaryColor, AppUtils.getMetricLabel(AppUtils.Metric.values()[selectedIndices.get(0)]));
                    LineDataSet powerLine = createDataSet(selectedData.get(1), accentColor, AppUtils.getMetricLabel(AppUtils.Metric.values()[selectedIndices.get(1)]));
                    powerLine.setAxisDependency(YAxis.AxisDependency.RIGHT);

                    LineData selectedChartData = new LineData(speedLine, powerLine);
                    selectedChartData.setValueFormatter(GraphFullscreenActivity.this);

                    mLineChart.setData(selectedChartData);
                    mLineChart.getAxisRight().setEnabled(true);

                    mLineChart.invalidate();
                 }
                // Single line
                else if (selectedIndices.size() == 1) {
                    LineDataSet speedLine = createDataSet(selectedData.get(0), primaryColor, AppUtils.getMetricLabel(AppUtils.Metric.values()[selectedIndices.get(0)]));

                    LineData singleChartData = new LineData(speedLine);
                    singleChartData.setValueFormatter(GraphFullscreenActivity.this);

                    mLineChart.setData(singleChartData);
                    mLineChart.getAxisRight().setEnabled(false);

                    mLineChart.invalidate();
                }
                // Multi Line Graph
                else if (selectedIndices.size() > 2) {
                    List<ILineDataSet> multiLineDataSets = new ArrayList<>();

                    // Lines after the second take colours from graph_accents in order, so the
                    // array needs at least two fewer colours than there are selections.
                    int[] colors = getResources().getIntArray(R.array.graph_accents);
                    int colorIdx = 0;

                    dataIdx = -1;
                    for (Integer selectedLine : selectedIndices) {
                        dataIdx++;
                        //Line Data Set 0
                        if (dataIdx == 0) {
                            multiLineDataSets.add( createDataSet(selectedData.get(0), primaryColor, AppUtils.getMetricLabel(AppUtils.Metric.values()[selectedLine])));
                        }
                        //Line Data Set 1
                        else if (dataIdx == 1) {
                            LineDataSet dataSetRight = createDataSet(selectedData.get(1), accentColor, AppUtils.getMetricLabel(AppUtils.Metric.values()[selectedLine]));
                            dataSetRight.setAxisDependency(YAxis.AxisDependency.RIGHT);
                            multiLineDataSets.add(dataSetRight);
                        }
                        //Line Data Set > 1
                        else {
                            LineDataSet dataSet = createDataSet(selectedData.get(dataIdx), colors[colorIdx++], AppUtils.getMetricLabel(AppUtils.Metric.values()[selectedLine]));
                            float leftMax = multiLineDataSets.get(0).getYMax();
                            float rightMax = multiLineDataSets.get(1).getYMax();
                            float setMax = dataSet.getYMax();
                            float leftMin = multiLineDataSets.get(0).getYMin();
                            float rightMin = multiLineDataSets.get(1).getYMin();
                            float setMin = dataSet.getYMin();

                            float distMax = Math.abs(leftMax - setMax);
                            float distMaxRight = Math.abs(rightMax - setMax);

                            // use the axis whose first line has the closer value range
                            dataSet.setAxisDependency(distMax + Math.abs(leftMin - setMin) < distMaxRight + Math.abs(rightMin - setMin) ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT);

                            multiLineDataSets.add(dataSet);
                        }

                    }

                    LineData chartMultiLine = new LineData(multiLineDataSets);
                    chartMultiLine.setValueFormatter(GraphFullscreenActivity.this);

                    mLineChart.setData(chartMultiLine);
                    mLineChart.getAxisRight().setEnabled(true);

                    mLineChart.invalidate();

                }



                Class trip_Class = ScooterDAO.class;
                Method[] methods = trip_Class.getDeclaredMethods();

                // Prints each declared method name with its generic return type, then each field
                // with its type, to standard output; the chart has already been rebuilt by this
                // point.
                for(Method method : methods) {
                    System.out.println(method.getName()
                            + StringLookup.lookup(-8577400217876632605L) + method.getGenericReturnType());

                }

                Field[] fields = ScooterDAO.class.getDeclaredFields();
                for (Field field : fields) {
                    System.out.println(field.getName() + StringLookup.lookup(-8577400230761534493L)
                            + field.getType());
                }

                dialog.dismiss();
            }
        });

        menuBuilder.setNegativeButton(R.string.ButtonCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only dismisses; checkbox changes were already written to selectedIndices,
                // so they reappear next time even though the chart was not rebuilt.
                dialog.dismiss();
            }
        });

        menuBuilder.setNeutralButton(StringLookup.lookup(-8577400716092838941L), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Exports the trip loaded in onCreate, not the copy reloaded by the OK handler.
                AppUtils.exportTrip(GraphFullscreenActivity.this, trip);
            }
        });

        // Creating and Building the Dialog
        menuBuilder.show();
    }

}
