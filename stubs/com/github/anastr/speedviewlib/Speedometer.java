// Stands in for the SpeedView gauge library's Speedometer (com.github.anastr.speedviewlib, not served by any
// registry): a plain arc gauge from the start to the end degree, with tick marks and labels, a needle at the speed
// and the speed and unit as text.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.anastr.speedviewlib.components.indicators.Indicator;

import java.util.Locale;

public abstract class Speedometer extends Gauge {
    /** Which part of a circle the gauge uses; NORMAL is the whole circle. */
    public enum Mode { NORMAL, LEFT, TOP, RIGHT, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT }

    protected int startDegree = 135, endDegree = 405;
    protected int tickNumber;
    protected Mode speedometerMode = Mode.NORMAL;
    protected Indicator.Type indicatorType = Indicator.Type.NormalIndicator;
    protected int indicatorColor = Color.rgb(0x21, 0x96, 0xF3);
    protected int markColor = Color.WHITE;
    protected int speedometerColor = Color.rgb(0x00, 0xBC, 0xD4);
    protected int textColor = Color.BLACK;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTickNumber(int tickNumber) {
        if (tickNumber < 0) throw new IllegalArgumentException("tickNumber mustn't be negative");
        this.tickNumber = tickNumber;
        invalidate();
    }

    public int getTickNumber() { return tickNumber; }
    /**
     * The mode is only stored, because onDraw never reads it and the arc stays from startDegree to
     * endDegree. In the library, a mode other than NORMAL turns the gauge into a half or a quarter
     * of the circle.
     */
    public void setSpeedometerMode(Mode mode) { speedometerMode = mode; invalidate(); }
    public void setIndicator(Indicator.Type type) { indicatorType = type; invalidate(); }
    public void setIndicatorColor(int color) { indicatorColor = color; invalidate(); }
    public void setMarkColor(int color) { markColor = color; invalidate(); }

    /** The arc runs clockwise from startDegree to endDegree (0 is 3 o'clock), at most one turn. */
    public void setStartEndDegree(int startDegree, int endDegree) {
        if (startDegree < 0 || endDegree - startDegree > 360 || endDegree <= startDegree) {
            throw new IllegalArgumentException("degrees must give a sweep of 1..360 from a start >= 0");
        }
        this.startDegree = startDegree;
        this.endDegree = endDegree;
        invalidate();
    }

    public int getStartDegree() { return startDegree; }
    public int getEndDegree() { return endDegree; }

    /** The angle of a speed on the arc. */
    protected float degreeAt(float value) {
        return startDegree + (endDegree - startDegree) * (value - minSpeed) / (maxSpeed - minSpeed);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight()), stroke = dpTOpx(12);
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f - stroke;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(speedometerColor);
        canvas.drawArc(oval, startDegree, endDegree - startDegree, false, paint);
        paint.setStrokeWidth(dpTOpx(2));
        paint.setColor(markColor);
        paint.setTextSize(dpTOpx(10));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < tickNumber; i++) {
            float value = tickNumber == 1 ? minSpeed : minSpeed + (maxSpeed - minSpeed) * i / (tickNumber - 1);
            double a = Math.toRadians(degreeAt(value));
            float cos = (float) Math.cos(a), sin = (float) Math.sin(a);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(markColor);
            canvas.drawLine(cx + cos * (r - stroke / 2), cy + sin * (r - stroke / 2), cx + cos * (r + stroke / 2), cy + sin * (r + stroke / 2), paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            canvas.drawText(String.format(Locale.getDefault(), "%.0f", value), cx + cos * (r - stroke * 2), cy + sin * (r - stroke * 2) + dpTOpx(4), paint);
        }
        drawCenter(canvas, cx, cy, stroke);
        // Every indicator type but NoIndicator is a straight line from the centre here, with
        // KiteIndicator only drawn thicker, unlike the library, where each type draws its own
        // shape.
        if (indicatorType != Indicator.Type.NoIndicator) {
            double a = Math.toRadians(degreeAt(speed));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dpTOpx(indicatorType == Indicator.Type.KiteIndicator ? 6 : 3));
            paint.setColor(indicatorColor);
            canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * (r - stroke), cy + (float) Math.sin(a) * (r - stroke), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        String speedText = String.format(Locale.getDefault(), "%.1f", speed);
        // Only the vertical part of the position is used, and the text is always centred on cx, so
        // LEFT and RIGHT positions land in the middle, unlike the library, which also places the
        // text to the side.
        float textY = speedTextPosition.name().startsWith("TOP") ? cy - r / 2 : speedTextPosition.name().startsWith("BOTTOM") ? cy + r / 2 : cy;
        textY = Math.min(textY + speedTextPadding / 4, getHeight() - unitTextSize);
        paint.setTextSize(speedTextSize);
        if (unitUnderSpeedText) {
            canvas.drawText(speedText, cx, textY, paint);
            paint.setTextSize(unitTextSize);
            canvas.drawText(unit == null ? "" : unit, cx, textY + unitTextSize, paint);
        } else {
            canvas.drawText(speedText + " " + (unit == null ? "" : unit), cx, textY, paint);
        }
    }

    /** The dot the needle turns on. */
    protected void drawCenter(Canvas canvas, float cx, float cy, float radius) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(indicatorColor);
        canvas.drawCircle(cx, cy, radius / 2, paint);
    }
}
