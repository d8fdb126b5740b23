// Stands in for MPAndroidChart's ILineDataSet (not served by any registry): what the chart reads of a line's data.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * The library's interface inherits most of these members, and many more, from its parent
 * interfaces; this one declares only these.
 */
public interface ILineDataSet {
    String getLabel();
    int getEntryCount();
    Entry getEntryForIndex(int index);
    boolean addEntry(Entry e);
    void calcMinMax();
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    YAxis.AxisDependency getAxisDependency();
    int getColor();
    int getCircleColor();
    float getLineWidth();
    boolean isDrawCirclesEnabled();
    boolean isDrawCircleHoleEnabled();
    boolean isDrawValuesEnabled();
    boolean isDrawFilledEnabled();
    int getFillColor();
    int getFillAlpha();
    int getHighLightColor();
    int getValueTextColor();
    IValueFormatter getValueFormatter();
    void setValueFormatter(IValueFormatter f);
}
