// Stands in for MPAndroidChart's AxisBase (not served by any registry): an axis' range, its label values and how
// they are drawn.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Locale;

public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter mAxisValueFormatter;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;
    /** The label values computed by computeLabels. */
    public float[] mEntries = new float[0];
    private int decimals;

    public void setGridColor(int color) { gridColor = color; }
    public int getGridColor() { return gridColor; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setLabelCount(int count) { labelCount = Math.max(2, Math.min(25, count)); }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }
    public boolean isForceLabelsEnabled() { return forceLabels; }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public float getGranularity() { return granularity; }

    public void setValueFormatter(IAxisValueFormatter f) { mAxisValueFormatter = f; }

    /** The set formatter, or one that prints as many decimals as the label step needs. */
    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            mAxisValueFormatter = (value, axis) -> String.format(Locale.getDefault(), "%." + decimals + "f", value);
        }
        return mAxisValueFormatter;
    }

    public float getAxisMinimum() { return mAxisMinimum; }
    public float getAxisMaximum() { return mAxisMaximum; }

    /** Sets the range from the data's min and max. */
    public void calculate(float dataMin, float dataMax) {
        if (dataMin == dataMax) {
            dataMin -= 1f;
            dataMax += 1f;
        }
        mAxisMinimum = dataMin;
        mAxisMaximum = dataMax;
        mAxisRange = dataMax - dataMin;
    }

    /** Label values between min and max: labelCount of them when forced, else steps of a round size. */
    public void computeLabels(float min, float max) {
        float range = Math.abs(max - min);
        if (labelCount <= 0 || range <= 0 || Float.isInfinite(range)) {
            mEntries = new float[0];
            return;
        }
        if (forceLabels) {
            float step = range / (labelCount - 1);
            mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) mEntries[i] = min + step * i;
            decimals = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
            return;
        }
        double raw = range / labelCount;
        if (granularityEnabled && raw < granularity) raw = granularity;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        // Steps here are rounded up to 1, 2, 5 or 10 times a power of ten. MPAndroidChart's axis
        // renderer instead rounds the raw step to one significant digit, and only lifts a step
        // whose leading digit is above 5 to the next power of ten. For example, with range 0 to 18
        // and 6 labels the raw step is 3: here it becomes 5 (labels 0, 5, 10, 15), while
        // MPAndroidChart keeps 3.
        double step = residual > 5 ? 10 * magnitude : residual > 2 ? 5 * magnitude : residual > 1 ? 2 * magnitude : magnitude;
        double first = Math.ceil(min / step) * step;
        int n = 0;
        for (double v = first; v <= max + step * 1e-6; v += step) n++;
        mEntries = new float[n];
        for (int i = 0; i < n; i++) mEntries[i] = (float) (first + step * i);
        decimals = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
    }
}
