/*
 * A line chart from the MPAndroidChart library that also serves as its own value formatter and
 * offers helpers that build uniformly styled line data sets. Its public fields hold trip, offset,
 * index and colour state for callers to set. Callers build data sets, add them to the chart's
 * data, and then call updateChart to show them. reset empties the chart and zeroes the timestamp.
 */
package app.selrovo.m365tools.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LineChartElement extends LineChart  implements IValueFormatter {

    public Trip trip = null;
    public float leftOffset = 0;
    public float rightOffset = 0;
    public long timestamp;
    public int lineWidthIndex = 0;
    public int colorIndex = 0;
    public int valueIndex = 0;
    /** Trip range and value limit set by the map screen, and its chart colours. */
    public float scooterRange;
    public float valueLimit;
    public int primaryColor;
    public int secondaryColor;
    public int backgroundColor;
    public int textColor;


    public LineChartElement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineDataSet createDataSet(ArrayList<? extends Entry> vals, int Color, String Name, int FillColor) {

        // The raw List cast lets an ArrayList of any Entry subtype fit the constructor's List of
        // Entry.
        LineDataSet dataSet = new LineDataSet((List)vals, Name);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(Color);
        // The default colour list is replaced by a single colour, so every segment of the line
        // draws in it.
        dataSet.getColors().clear();
        dataSet.getColors().add(Color);
        dataSet.setLineWidth(1.5f);
        dataSet.setDrawValues(false);
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(FillColor);
        return dataSet;
    }

    public LineDataSet createDataSet(ArrayList<? extends Entry> vals, int Color, String Name) {
        // The fill under the line uses the line colour.
        return createDataSet(vals, Color, Name, Color);
    }

    /** Clears the data, highlight and first-sample time before a trip is shown. */
    public void reset() {
        clear();
        // Zero marks that no first sample time is recorded yet.
        timestamp = 0L;
    }

    /** A data set as createDataSet makes it, with its value labels in textColor. */
    public LineDataSet createStyledDataSet(ArrayList<? extends Entry> vals, int color, String name, int textColor) {
        // Line and fill share the one colour, and circles at each point are turned off.
        LineDataSet dataSet = createDataSet(vals, color, name, color);
        dataSet.setDrawCircles(false);
        dataSet.setValueTextColor(textColor);
        dataSet.setHighLightColor(textColor);
        return dataSet;
    }

    /** Recomputes the data and axes and redraws. */
    public void updateChart() {
        // Data and axis bounds must be recalculated before invalidate, or the redraw uses the old
        // ranges.
        notifyDataSetChanged();
        invalidate();
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // One decimal in the device locale, so 12.345 becomes 12.3, or 12,3 where a comma is the
        // decimal mark; entry and data set index are ignored.
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
