// Stands in for MPAndroidChart's LineData (not served by any registry): the chart's data sets with their overall and
// per-axis min/max.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;
    private float yMin, yMax, xMin, xMax;
    private final float[] leftMinMax = new float[2];
    private final float[] rightMinMax = new float[2];

    public LineData() {
        this(new ArrayList<>());
    }

    public LineData(ILineDataSet... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
        notifyDataChanged();
    }

    /** Recomputes every min/max from the sets' entries. */
    public void notifyDataChanged() {
        yMin = xMin = leftMinMax[0] = rightMinMax[0] = Float.MAX_VALUE;
        yMax = xMax = leftMinMax[1] = rightMinMax[1] = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            set.calcMinMax();
            include(set);
        }
    }

    private void include(ILineDataSet set) {
        if (set.getEntryCount() == 0) return;
        yMin = Math.min(yMin, set.getYMin());
        yMax = Math.max(yMax, set.getYMax());
        xMin = Math.min(xMin, set.getXMin());
        xMax = Math.max(xMax, set.getXMax());
        float[] axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? leftMinMax : rightMinMax;
        axis[0] = Math.min(axis[0], set.getYMin());
        axis[1] = Math.max(axis[1], set.getYMax());
    }

    public List<ILineDataSet> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }

    public ILineDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public void addDataSet(ILineDataSet set) {
        if (set == null) return;
        dataSets.add(set);
        include(set);
    }

    /** Adds e to the set at dataSetIndex, if there is one. */
    public void addEntry(Entry e, int dataSetIndex) {
        // An index out of range is dropped silently here, while MPAndroidChart's ChartData also
        // writes an error to the log.
        ILineDataSet set = getDataSetByIndex(dataSetIndex);
        if (set != null && set.addEntry(e)) include(set);
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) count += set.getEntryCount();
        return count;
    }

    public float getYMin() { return yMin; }
    public float getYMax() { return yMax; }
    public float getXMin() { return xMin; }
    public float getXMax() { return xMax; }

    /** The min of the sets on that axis, or of the other axis' sets when it has none. */
    public float getYMin(YAxis.AxisDependency axis) {
        float[] own = axis == YAxis.AxisDependency.LEFT ? leftMinMax : rightMinMax;
        return own[0] != Float.MAX_VALUE ? own[0] : (axis == YAxis.AxisDependency.LEFT ? rightMinMax : leftMinMax)[0];
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float[] own = axis == YAxis.AxisDependency.LEFT ? leftMinMax : rightMinMax;
        return own[1] != -Float.MAX_VALUE ? own[1] : (axis == YAxis.AxisDependency.LEFT ? rightMinMax : leftMinMax)[1];
    }

    /**
     * A null formatter is passed on to every set here, whereas MPAndroidChart's ChartData returns
     * at once on null and leaves the sets' formatters as they were.
     */
    public void setValueFormatter(IValueFormatter f) {
        for (ILineDataSet set : dataSets) set.setValueFormatter(f);
    }
}
