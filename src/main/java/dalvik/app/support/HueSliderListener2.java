package dalvik.app.support;

import android.graphics.Color;

import com.flask.colorpicker.OnColorChangedListener;

/** Second colour picker of the light settings: sends its hue as light colour 2. */
public final class HueSliderListener2 implements OnColorChangedListener {
    public static final HueSliderListener2 INSTANCE = new HueSliderListener2();

    @Override
    public final void onColorChanged(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scale the hue from 0..360 to 0..255
        ScooterManager.sendControlByte('\u0002', (short) (int) AppUtils.mapRange(0.0, 360.0, 0.0, 255.0, hsv[0]));
    }
}
