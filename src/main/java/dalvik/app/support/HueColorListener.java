package dalvik.app.support;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;
import com.flask.colorpicker.OnColorChangedListener;

public final class HueColorListener implements OnColorChangedListener {
    public static final HueColorListener INSTANCE = new HueColorListener();

    @Override
    public final void onColorChanged(int color) {
        int zeroValue = ScooterBasicInformationFragment.zeroValue;
        float[] components = new float[3];
        ColorConverter.toComponents(color, components);
        ScooterManager.sendControlByte('\u0004', (short) ((int) NumberRanges.remap(0.0d, 360.0d, 0.0d, 255.0d, components[0])));
    }
}
