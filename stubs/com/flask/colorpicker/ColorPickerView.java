// Stands in for the QuadFlask colour picker's ColorPickerView (com.flask.colorpicker, not served by any registry):
// instead of a colour wheel, a plain strip of `density` hue swatches at full saturation and brightness; touching a
// swatch selects its colour and tells the listeners.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private int selectedColor = Color.RED;
    private int colorEditTextColor = Color.BLACK;
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) { colorChangedListeners.add(listener); }

    /** Number of swatches, 2..24 like the library's wheel density. */
    public void setDensity(int density) { this.density = Math.max(2, Math.min(24, density)); invalidate(); }
    public int getDensity() { return density; }
    /**
     * Here the wheel type only chooses circles or bars for the one row of swatches, unlike the
     * library, whose FLOWER and CIRCLE renderers both draw a full colour wheel.
     */
    public void setRenderer(WHEEL_TYPE wheelType) { this.wheelType = wheelType; invalidate(); }
    public void setColorEditTextColor(int color) { colorEditTextColor = color; }
    public int getColorEditTextColor() { return colorEditTextColor; }
    public int getSelectedColor() { return selectedColor; }

    /**
     * updateText is ignored by both setInitialColor and setColor here, unlike the library, where
     * true also writes the new colour's hex into the dialog's edit field.
     */
    public void setInitialColor(int color, boolean updateText) {
        selectedColor = color;
        invalidate();
    }

    /** Selects color and tells every listener. */
    public void setColor(int color, boolean updateText) {
        selectedColor = color;
        for (OnColorChangedListener l : colorChangedListeners) l.onColorChanged(color);
        invalidate();
    }

    /** The colour of swatch i. */
    private int swatchColor(int i) {
        return Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int i = (int) (event.getX() / Math.max(1f, getWidth()) * density);
            int color = swatchColor(Math.max(0, Math.min(density - 1, i)));
            if (color != selectedColor) setColor(color, true);
            if (action == MotionEvent.ACTION_UP) performClick();
            return true;
        }
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() / (float) density, h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < density; i++) {
            paint.setColor(swatchColor(i));
            if (wheelType == WHEEL_TYPE.FLOWER) canvas.drawCircle(i * w + w / 2, h / 2, Math.min(w, h) / 2.2f, paint);
            else canvas.drawRect(i * w, 0, (i + 1) * w, h, paint);
        }
        paint.setColor(selectedColor);
        canvas.drawRect(0, h * 0.85f, getWidth(), h, paint);
    }
}
