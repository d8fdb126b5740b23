// Stands in for the QuadFlask colour picker's OnColorChangedListener (com.flask.colorpicker, not served by any
// registry): told each colour the user moves to.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
