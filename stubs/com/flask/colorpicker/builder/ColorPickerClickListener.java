// Stands in for the QuadFlask colour picker's ColorPickerClickListener (not served by any registry): the dialog's
// positive button, given the selected colour.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
