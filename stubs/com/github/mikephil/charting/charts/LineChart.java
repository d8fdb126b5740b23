// Stands in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served by any registry): a View that
// draws its LineData as polylines over plain axes, grid, legend and description, shows a window of the x range that
// can be narrowed, moved and dragged, highlights the point nearest a tap and animates the lines in along x.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
    private LineData mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    /**
     * scaleEnabled, pinchZoom and highlightPerDrag are only stored, because onTouchEvent never
     * reads them. So there is no pinch or double-tap zoom and no highlight following a drag,
     * unlike the library's chart, which offers these when they are enabled.
     */
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom;
    private boolean drawGridBackground, highlightPerDrag = true;
    /**
     * The coefficient is kept but never used, so a drag stops where the finger lifts with no
     * fling. The library instead lets the chart glide on after a drag, slowed by this coefficient.
     */
    private float dragDecelerationFrictionCoef = 0.9f;
    private float visibleXRangeMinimum, visibleXRangeMaximum = Float.MAX_VALUE;
    /** The shown x window: [lowestVisibleX, lowestVisibleX + visibleXRange]. */
    private float lowestVisibleX, visibleXRange;
    private float phaseX = 1f;
    private Highlight highlighted;
    private OnChartValueSelectedListener selectionListener;
    private float touchStartX, touchStartLowX;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        axisRight.setDrawGridLines(false);
        xAxis.setDrawGridLines(true);
    }

    public void setData(LineData data) {
        mData = data;
        highlighted = null;
        notifyDataSetChanged();
        fitScreen();
    }

    public LineData getData() { return mData; }

    /** Drops data and highlight and redraws the no-data text. */
    public void clear() {
        mData = null;
        highlighted = null;
        invalidate();
    }

    /** Recomputes the axes' ranges and labels from the data. */
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        xAxis.calculate(mData.getXMin() == Float.MAX_VALUE ? 0 : mData.getXMin(), mData.getXMax() == -Float.MAX_VALUE ? 0 : mData.getXMax());
        calcY(axisLeft);
        calcY(axisRight);
        if (visibleXRange <= 0 || visibleXRange > xAxis.mAxisRange) visibleXRange = xAxis.mAxisRange;
        constrainWindow();
        invalidate();
    }

    private void calcY(YAxis axis) {
        float min = mData.getYMin(axis.getAxisDependency()), max = mData.getYMax(axis.getAxisDependency());
        if (min == Float.MAX_VALUE) { min = 0; max = 0; }
        axis.calculate(min, max);
        axis.computeLabels(axis.mAxisMinimum, axis.mAxisMaximum);
    }

    public void setNoDataText(String text) { noDataText = text; }
    public void setNoDataTextColor(int color) { noDataTextColor = color; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public YAxis getAxis(YAxis.AxisDependency d) { return d == YAxis.AxisDependency.LEFT ? axisLeft : axisRight; }
    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef)); }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }

    /** Shows the whole x range again (as the library's, it lifts the visible-range maximum). */
    public void fitScreen() {
        visibleXRangeMaximum = Float.MAX_VALUE;
        lowestVisibleX = xAxis.mAxisMinimum;
        visibleXRange = Math.max(Math.min(xAxis.mAxisRange, visibleXRangeMaximum), Math.min(visibleXRangeMinimum, xAxis.mAxisRange));
        invalidate();
    }

    /** At most this much of the x range is shown at once. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        if (visibleXRange > maxXRange) visibleXRange = maxXRange;
        constrainWindow();
        invalidate();
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        visibleXRangeMinimum = minXRange;
        if (visibleXRange < minXRange) visibleXRange = Math.min(minXRange, xAxis.mAxisRange);
        constrainWindow();
        invalidate();
    }

    public float getVisibleXRange() { return visibleXRange; }
    public float getLowestVisibleX() { return lowestVisibleX; }
    public float getHighestVisibleX() { return lowestVisibleX + visibleXRange; }

    /** Moves the shown window so that it starts at xValue (kept inside the data). */
    public void moveViewToX(float xValue) {
        lowestVisibleX = xValue;
        constrainWindow();
        invalidate();
    }

    private void constrainWindow() {
        float maxLow = xAxis.mAxisMaximum - visibleXRange;
        lowestVisibleX = Math.max(xAxis.mAxisMinimum, Math.min(lowestVisibleX, maxLow));
    }

    /** Draws the lines in from left to right over durationMillis. */
    public void animateX(int durationMillis) {
        // The animator keeps Android's default accelerate-decelerate timing, unlike the library's
        // animateX(int), which runs linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public Highlight getHighlighted() { return highlighted; }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, Float.NaN, dataSetIndex, true);
    }

    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        highlightValue(mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount() ? null : new Highlight(x, y, dataSetIndex), callListener);
    }

    /** Selects the point nearest h's x in h's data set, or nothing for null, and tells the listener if asked. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null || mData == null ? null : nearest(mData.getDataSetByIndex(h.getDataSetIndex()), h.getX());
        highlighted = e == null ? null : new Highlight(e.getX(), e.getY(), h.getDataSetIndex());
        if (callListener && selectionListener != null) {
            if (highlighted == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, highlighted);
        }
        invalidate();
    }

    private static Entry nearest(ILineDataSet set, float x) {
        Entry best = null;
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        }
        return best;
    }

    /** The chart drawn on a bitmap of its size. */
    public Bitmap getChartBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (getBackground() != null) getBackground().draw(canvas);
        else canvas.drawColor(Color.WHITE);
        draw(canvas);
        return bitmap;
    }

    private float px(float sizeDp) {
        return sizeDp * getResources().getDisplayMetrics().density;
    }

    private float toX(float x) {
        RectF c = viewPortHandler.getContentRect();
        return c.left + (visibleXRange <= 0 ? 0 : (x - lowestVisibleX) / visibleXRange * c.width());
    }

    private float toY(float y, YAxis axis) {
        RectF c = viewPortHandler.getContentRect();
        return c.bottom - (axis.mAxisRange <= 0 ? 0 : (y - axis.mAxisMinimum) / axis.mAxisRange * c.height());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                touchStartLowX = lowestVisibleX;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - touchStartX;
                if (dragEnabled && visibleXRange < xAxis.mAxisRange) {
                    moveViewToX(touchStartLowX - dx / Math.max(1f, viewPortHandler.contentWidth()) * visibleXRange);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - touchStartX) < px(8)) tapAt(event.getX(), event.getY());
                return true;
            default:
                return false;
        }
    }

    /** Highlights the entry closest to the tap, over all data sets; a tap on the highlighted one clears it. */
    private void tapAt(float x, float y) {
        int bestSet = -1;
        Entry best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            YAxis axis = getAxis(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float d = (float) Math.hypot(toX(e.getX()) - x, toY(e.getY(), axis) - y);
                if (d < bestDist) { bestDist = d; best = e; bestSet = i; }
            }
        }
        if (best == null || (highlighted != null && highlighted.getDataSetIndex() == bestSet && highlighted.getX() == best.getX())) {
            highlightValue(null, true);
        } else {
            highlightValue(new Highlight(best.getX(), best.getY(), bestSet), true);
        }
        performClick();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(px(10));
        if (mData == null || mData.getEntryCount() == 0 && mData.getDataSetCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float text = px(12), legendH = legend.isEnabled() ? px(legend.getTextSize() + 8) : 0;
        float left = axisLeft.isEnabled() ? px(36) : px(8), right = axisRight.isEnabled() ? px(36) : px(8);
        boolean xTop = xAxis.getPosition() != XAxis.XAxisPosition.BOTTOM && xAxis.getPosition() != XAxis.XAxisPosition.BOTTOM_INSIDE;
        float xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? text + px(4) : px(8);
        float top = (xTop ? xLabels : px(8)) + (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? legendH : 0);
        float bottom = (xTop ? px(8) : xLabels) + (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? legendH : 0);
        viewPortHandler.restrainViewPort(left, top, right, bottom, getWidth(), getHeight());
        RectF c = viewPortHandler.getContentRect();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }
        drawXAxis(canvas, c);
        drawYAxis(canvas, c, axisLeft);
        drawYAxis(canvas, c, axisRight);
        canvas.save();
        canvas.clipRect(c);
        for (int i = 0; i < mData.getDataSetCount(); i++) drawDataSet(canvas, mData.getDataSetByIndex(i), i);
        drawHighlight(canvas, c);
        canvas.restore();
        drawLegend(canvas, c);
        if (description.isEnabled() && description.getText() != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(px(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), c.right - px(4), c.bottom - px(4), paint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF c) {
        if (!xAxis.isEnabled()) return;
        xAxis.computeLabels(lowestVisibleX, lowestVisibleX + visibleXRange);
        // Labels go on one edge only, and TOP_INSIDE and BOTTOM_INSIDE are drawn outside the
        // content like TOP and BOTTOM. The library instead draws BOTH_SIDED on both edges and the
        // inside positions within the content.
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float lineY = top ? c.top : c.bottom;
        paint.setStrokeWidth(px(1));
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v : xAxis.mEntries) {
            float x = toX(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, c.top, x, c.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setColor(xAxis.getTextColor());
                paint.setTextSize(px(xAxis.getTextSize()));
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v, xAxis), x, top ? lineY - px(4) : lineY + px(xAxis.getTextSize() + 2), paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(c.left, lineY, c.right, lineY, paint);
        }
    }

    private void drawYAxis(Canvas canvas, RectF c, YAxis axis) {
        if (!axis.isEnabled()) return;
        boolean isLeft = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float lineX = isLeft ? c.left : c.right;
        paint.setStrokeWidth(px(1));
        paint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : axis.mEntries) {
            float y = toY(v, axis);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                canvas.drawLine(c.left, y, c.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setColor(axis.getTextColor());
                paint.setTextSize(px(axis.getTextSize()));
                canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis), isLeft ? lineX - px(3) : lineX + px(3), y + px(3), paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            canvas.drawLine(lineX, c.top, lineX, c.bottom, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, int index) {
        int count = (int) Math.ceil(set.getEntryCount() * phaseX);
        if (count == 0) return;
        YAxis axis = getAxis(set.getAxisDependency());
        Path path = new Path();
        // Entries are joined by straight segments only, unlike the library, which also draws the
        // stepped and cubic modes a data set can be given.
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) path.moveTo(toX(e.getX()), toY(e.getY(), axis));
            else path.lineTo(toX(e.getX()), toY(e.getY(), axis));
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            float base = toY(Math.max(axis.mAxisMinimum, Math.min(0f, axis.mAxisMaximum)), axis);
            fill.lineTo(toX(set.getEntryForIndex(count - 1).getX()), base);
            fill.lineTo(toX(set.getEntryForIndex(0).getX()), base);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(px(set.getLineWidth()));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        IValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toX(e.getX()), y = toY(e.getY(), axis);
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                // Circles are always 4dp with a 2dp hole, whatever radius the data set was given,
                // unlike the library, which draws the set's own circle and hole radii.
                canvas.drawCircle(x, y, px(4), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, px(2), paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(px(9));
                String label = formatter != null ? formatter.getFormattedValue(e.getY(), e, index, viewPortHandler) : String.valueOf(e.getY());
                canvas.drawText(label, x, y - px(5), paint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, RectF c) {
        ILineDataSet set = highlighted == null ? null : mData.getDataSetByIndex(highlighted.getDataSetIndex());
        if (set == null) return;
        float x = toX(highlighted.getX()), y = toY(highlighted.getY(), getAxis(set.getAxisDependency()));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(px(1));
        canvas.drawLine(x, c.top, x, c.bottom, paint);
        canvas.drawLine(c.left, y, c.right, y, paint);
    }

    private void drawLegend(Canvas canvas, RectF c) {
        if (!legend.isEnabled() || legend.getForm() == Legend.LegendForm.NONE) return;
        float size = px(8), textSize = px(legend.getTextSize());
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? px(4) + textSize : getHeight() - px(4);
        // Only LEFT is told apart: CENTER and RIGHT both start 8dp from the view's left edge. The
        // library instead centres or right-aligns the legend.
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? c.left : px(8);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : mData.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            float width = size + px(4) + paint.measureText(label) + px(12);
            if (legend.isWordWrapEnabled() && x + width > getWidth() && x > c.left) {
                x = c.left;
                y -= textSize + px(4);
            }
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + size / 2, y - size / 2, size / 2, paint);
            else if (legend.getForm() == Legend.LegendForm.LINE) canvas.drawRect(x, y - size / 2 - px(1), x + size, y - size / 2 + px(1), paint);
            else if (legend.getForm() != Legend.LegendForm.EMPTY) canvas.drawRect(x, y - size, x + size, y, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x + size + px(4), y, paint);
            if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL) y -= textSize + px(4);
            else x += width;
        }
    }
}
