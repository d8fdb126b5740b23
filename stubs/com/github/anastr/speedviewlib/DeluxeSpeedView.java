// Stands in for the SpeedView gauge library's DeluxeSpeedView (com.github.anastr.speedviewlib, not served by any
// registry): the plain arc gauge with a centre circle of its own colour.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

public class DeluxeSpeedView extends Speedometer {
    private int centerCircleColor = Color.rgb(0x5E, 0x35, 0xB1);

    public DeluxeSpeedView(Context context) {
        this(context, null);
    }

    public DeluxeSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterCircleColor(int color) { centerCircleColor = color; invalidate(); }
    public int getCenterCircleColor() { return centerCircleColor; }

    @Override
    protected void drawCenter(Canvas canvas, float cx, float cy, float radius) {
        paint.setColor(centerCircleColor);
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
