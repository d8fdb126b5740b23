package dalvik.app.support;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * OK in the settings' display-colour picker. The colour was already applied while it was picked
 * (ThemeColorListener), so confirming only closes the picker.
 */
public final class ColorSelectedListener implements ColorPickerClickListener {
    public static final ColorSelectedListener INSTANCE = new ColorSelectedListener();

    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        dialog.dismiss();
    }
}
