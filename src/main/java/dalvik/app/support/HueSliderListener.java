package dalvik.app.support;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;
import android.graphics.Color;

import com.flask.colorpicker.OnColorChangedListener;

public final class HueSliderListener implements OnColorChangedListener {
    public static final HueSliderListener INSTANCE = new HueSliderListener();

    @Override
    public final void onColorChanged(int color) {
        int zeroValue = ScooterBasicInformationFragment.zeroValue;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scale the hue from 0..360 to 0..255
        double hue = AppUtils.mapRange(0.0, 360.0, 0.0, 255.0, hsv[0]);
        ScooterManager.sendControlByte('\u0001', (short) (int) hue);
    }
}
