package dalvik.app.support;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;
import android.graphics.Color;

import com.flask.colorpicker.OnColorChangedListener;

public final class HueColorListener2 implements OnColorChangedListener {
  public static final HueColorListener2 INSTANCE = new HueColorListener2();

  @Override
  public final void onColorChanged(int color) {
    int marker = ScooterBasicInformationFragment.zeroValue;
    float[] hsv = new float[3];
    Color.colorToHSV(color, hsv);
    // Hue is scaled from 0..360 to 0..255 before it is written.
    ScooterManager.sendControlByte('\u0003', (short) (int) AppUtils.mapRange(0.0, 360.0, 0.0, 255.0, hsv[0]));
  }
}
