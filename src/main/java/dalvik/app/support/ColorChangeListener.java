package dalvik.app.support;

import android.util.Log;

import com.flask.colorpicker.OnColorChangedListener;

/**
 * Follows the colour picked in the settings screen's axis-colour dialog while it is being chosen;
 * the choice itself is applied by the positive button (PremiumChoiceClickListener).
 */
public final class ColorChangeListener implements OnColorChangedListener {
    public static final ColorChangeListener INSTANCE = new ColorChangeListener();

    @Override
    public void onColorChanged(int color) {
        Log.d("ColorChangeListener", Integer.toHexString(color));
    }
}
