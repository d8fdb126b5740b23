/*
 * Styles the line chart held by owner.viewHolder and fills it from two value lists, using colors
 * taken from owner.adapter. When trips is non-empty it builds two data sets, with secondaryValues
 * pinned to the right axis. When trips is empty it installs one empty styled set. It then sets the
 * legend, the axes, time-based labels when a start timestamp is known and the expand icon, and
 * finally resets the zoom. Because it changes views, Android requires it to run on the thread that
 * owns them.
 */
package dalvik.app.support;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.library.community.material.CommunityMaterial;
import com.mikepenz.iconics.view.IconicsImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TripGraphUpdater implements Runnable {
    public final TripDao owner;

    /**
     * Values for the second line, drawn against the right axis. They are read only when trips is
     * non-empty.
     */
    public final ArrayList secondaryValues;
    /**
     * Values for the primary line. Its size also becomes the item count text.
     */
    public final ArrayList trips;

    public TripGraphUpdater(TripDao tripDao, ArrayList list, ArrayList list2) {
        this.owner = tripDao;
        this.trips = list;
        this.secondaryValues = list2;
    }

    @Override
    public void run() {
        // Styling is applied on every run, so repeated runs leave the chart in the same state
        // whatever data it showed before.
        this.owner.viewHolder.mLineChart.setNoDataText(StringDecoder.decode(-8577387569197945885L));
        this.owner.viewHolder.mLineChart.getDescription().setEnabled(true);
        // The description is enabled here but gets its text only in the timestamp branch further
        // down.
        this.owner.viewHolder.mLineChart.getDescription().setTextColor(this.owner.adapter.textColor);
        this.owner.viewHolder.mLineChart.setTouchEnabled(true);
        this.owner.viewHolder.mLineChart.setDragEnabled(true);
        this.owner.viewHolder.mLineChart.setScaleEnabled(true);
        this.owner.viewHolder.mLineChart.setDrawGridBackground(false);
        this.owner.viewHolder.mLineChart.setPinchZoom(false);
        this.owner.viewHolder.mLineChart.setBackgroundColor(this.owner.adapter.backgroundColor);
        new ArrayList();
        // When trips is non-empty the chart gets the trip data. Otherwise an empty styled data set
        // replaces whatever data the chart already had.
        if (this.trips.size() > 0) {
            // createDataSet gets screenWidth for the primary line and screenHeight for the
            // secondary line. The same two values later color the left and right axes.
            LineDataSet dataSet = this.owner.viewHolder.createDataSet(
                    trips,
                    this.owner.adapter.screenWidth,
                    this.owner.adapter.selectedTitle);
            final LineDataSet secondaryDataSet = this.owner.viewHolder.createDataSet(
                    secondaryValues,
                    this.owner.adapter.screenHeight,
                    StringDecoder.decode(-8577387663687226397L));
            // Putting the second set on the right axis lets its values scale independently of the
            // trips line.
            secondaryDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            LineData data = new LineData(dataSet, secondaryDataSet);
            // The view holder itself formats point values, so it must implement the chart
            // library's value formatter type.
            data.setValueFormatter(this.owner.viewHolder);

            this.owner.viewHolder.mLineChart.setData(data);
            this.owner.viewHolder.itemcount.setText(Long.toString(this.trips.size()));
        } else {
            int color = this.owner.adapter.screenWidth;
            // A null entry list gives a data set with no points. Its color comes from screenWidth,
            // the same value used for the left axis below.
            LineDataSet emptyDataSet = new LineDataSet(null, StringDecoder.decode(-8577390416761263133L));
            emptyDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            emptyDataSet.setColor(color);
            emptyDataSet.setCircleColor(ColorTemplate.getHoloBlue());
            emptyDataSet.setLineWidth(1.5F);
            emptyDataSet.setDrawCircles(false);
            emptyDataSet.setDrawValues(false);
            emptyDataSet.setFillAlpha(65);
            emptyDataSet.setFillColor(ColorTemplate.getHoloBlue());
            emptyDataSet.setHighLightColor(color);
            emptyDataSet.setDrawCircleHole(false);

            LineData emptyData = new LineData();
            emptyData.addDataSet(emptyDataSet);
            this.owner.viewHolder.mLineChart.setData(emptyData);
            // Always shows 0 here, since this branch runs only for an empty trips list.
            this.owner.viewHolder.itemcount.setText(Long.toString(this.trips.size()));
        }
        Legend legend = this.owner.viewHolder.mLineChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextColor(this.owner.adapter.textColor);
        XAxis xAxis = this.owner.viewHolder.mLineChart.getXAxis();
        xAxis.setTextColor(this.owner.adapter.textColor);
        xAxis.setDrawGridLines(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // Time labels and the description date are applied only when timestampMillis is non-zero.
        // With 0, the x axis keeps whatever formatter it already had.
        if (this.owner.viewHolder.timestampMillis != 0L) {
            final SimpleDateFormat ofPattern = new SimpleDateFormat(TokenPattern.quote(StringDecoder.decode(-8577387685162062877L)), Locale.getDefault());
            this.owner.viewHolder.mLineChart.getDescription().setText(ofPattern.format(new Date(this.owner.viewHolder.timestampMillis)));
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float f, AxisBase axisBase) {
                    SimpleDateFormat ofPattern = new SimpleDateFormat(TokenPattern.quote(StringDecoder.decode(-8577387513363371037L)),
                            Locale.getDefault());

                    // Each x value counts seconds after timestampMillis. For example, x = 90.7
                    // with a start of 1,000,000 ms is cast to 90 before multiplying, which gives
                    // the instant 1,090,000 ms, so fractional seconds are dropped.
                    return StringDecoder.decode(-8577387552018076701L)
                            + ofPattern.format(new Date((long) f * 1000 + TripGraphUpdater.this.owner.viewHolder.timestampMillis))
                            + StringDecoder.decode(-8577387560608011293L);
                }
            });
        }

        IconicsImageView iv_collapse_expand = this.owner.viewHolder.iv_collapse_expand;
        IconicsDrawable iconDrawable = new IconicsDrawable(this.owner.adapter.activity);
        iconDrawable.icon(CommunityMaterial.Icon.cmd_arrow_expand);
        iv_collapse_expand.setIcon(iconDrawable);
        YAxis axisLeft = this.owner.viewHolder.mLineChart.getAxisLeft();
        axisLeft.setTextColor(this.owner.adapter.screenWidth);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(this.owner.adapter.screenWidth);
        YAxis axisRight = this.owner.viewHolder.mLineChart.getAxisRight();
        axisRight.setTextColor(this.owner.adapter.screenHeight);
        axisRight.setGridColor(this.owner.adapter.screenHeight);
        axisRight.setEnabled(true);
        // fitScreen clears any earlier zoom or drag, so the new data is shown whole.
        this.owner.viewHolder.mLineChart.fitScreen();
    }
}
