// Stands in for the QuadFlask colour picker's ColorPickerDialogBuilder (not served by any registry): an alert dialog
// holding a ColorPickerView and, if asked, an edit field with the colour's hex value.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final ColorPickerView colorPickerView;
    private boolean isColorEditEnabled;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        colorPickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) { builder.setTitle(title); return this; }
    public ColorPickerDialogBuilder setTitle(int titleId) { builder.setTitle(titleId); return this; }
    public ColorPickerDialogBuilder initialColor(int color) { colorPickerView.setInitialColor(color, false); return this; }
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) { colorPickerView.setRenderer(type); return this; }
    public ColorPickerDialogBuilder density(int density) { colorPickerView.setDensity(density); return this; }
    public ColorPickerDialogBuilder showColorEdit(boolean show) { isColorEditEnabled = show; return this; }
    public ColorPickerDialogBuilder setColorEditTextColor(int color) { colorPickerView.setColorEditTextColor(color); return this; }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener l) {
        colorPickerView.addOnColorChangedListener(l);
        return this;
    }

    /** The button hands the picker's selected colour to onClickListener. */
    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener onClickListener) {
        builder.setPositiveButton(text, (dialog, which) ->
                onClickListener.onClick(dialog, colorPickerView.getSelectedColor(), new Integer[]{colorPickerView.getSelectedColor()}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        builder.setNegativeButton(text, onClickListener);
        return this;
    }

    /**
     * The dialog gets only the picker and, if asked, the hex field, with no lightness or alpha
     * slider, unlike the library's builder, which adds both sliders by default.
     */
    public AlertDialog build() {
        Context context = builder.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The picker is a 64dp-high strip across the dialog here, unlike the library's dialog,
        // where it is a square colour wheel.
        int height = (int) (64 * context.getResources().getDisplayMetrics().density);
        layout.addView(colorPickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        if (isColorEditEnabled) {
            EditText edit = new EditText(context);
            edit.setTextColor(colorPickerView.getColorEditTextColor());
            edit.setText(String.format("#%08X", colorPickerView.getSelectedColor()));
            edit.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        int color = Color.parseColor(s.toString());
                        if (color != colorPickerView.getSelectedColor()) colorPickerView.setColor(color, false);
                    } catch (IllegalArgumentException notAColourYet) {
                        // left as typed until it parses
                    }
                }
            });
            colorPickerView.addOnColorChangedListener(color -> {
                String hex = String.format("#%08X", color);
                if (!hex.equalsIgnoreCase(edit.getText().toString())) edit.setText(hex);
            });
            layout.addView(edit);
        }
        builder.setView(layout);
        return builder.create();
    }
}
