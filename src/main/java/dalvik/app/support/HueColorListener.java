package dalvik.app.support;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;
import android.graphics.Color;

import com.flask.colorpicker.OnColorChangedListener;

public final class HueColorListener implements OnColorChangedListener {
    public static final HueColorListener INSTANCE = new HueColorListener();

    @Override
    public final void onColorChanged(int color) {
        int zeroValue = ScooterBasicInformationFragment.zeroValue;
        float[] components = new float[3];
        Color.colorToHSV(color, components);
        ScooterManager.sendControlByte('\u0004', (short) ((int) AppUtils.mapRange(0.0d, 360.0d, 0.0d, 255.0d, components[0])));
    }
}
