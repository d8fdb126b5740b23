// Stand-in for the Iconics views library's IconicsImageView (iconics-views, not served): an image
// view that shows the icon drawable it is given.
package com.mikepenz.iconics.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class IconicsImageView extends AppCompatImageView {
    public IconicsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
