// Stands in for MPAndroidChart's YAxis (not served by any registry): a vertical axis on the left or right, with free
// space above and below the data.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency axisDependency;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    public YAxis(AxisDependency position) {
        this.axisDependency = position;
    }

    public AxisDependency getAxisDependency() { return axisDependency; }

    /** Space above the highest value, in percent of the whole range. */
    public void setSpaceTop(float percent) { spaceTop = percent; }
    public float getSpaceTop() { return spaceTop; }
    public void setSpaceBottom(float percent) { spaceBottom = percent; }

    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(dataMin, dataMax);
        float range = mAxisRange;
        mAxisMinimum -= range / 100f * spaceBottom;
        mAxisMaximum += range / 100f * spaceTop;
        mAxisRange = mAxisMaximum - mAxisMinimum;
    }
}
