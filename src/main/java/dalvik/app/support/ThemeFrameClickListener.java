/*
 * The constructor keeps the fragment, the starting colour, the button to tint and the activity. On
 * each click, the activity builds the dialog and supplies the OK and Cancel labels. The fragment
 * is stored but not used when the frame is clicked.
 */
package dalvik.app.support;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

/**
 * The theme dialog's colour frame: picks the accent colour, starting from the current one; the
 * chosen colour tints the dialog's button and becomes the app's accent colour.
 */
public final class ThemeFrameClickListener implements View.OnClickListener {
    public final ScooterBasicInformationFragment fragment;
    public final int themeColor;
    public final View button;
    public final FragmentActivity activity;

    public ThemeFrameClickListener(ScooterBasicInformationFragment fragment, int themeColor, View button,
            FragmentActivity activity) {
        this.fragment = fragment;
        this.themeColor = themeColor;
        this.button = button;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click builds and shows a fresh dialog. Density 12 sets how finely the flower wheel
        // is divided into colour dots.
        ColorPickerDialogBuilder.with(activity)
                .initialColor(themeColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPositiveButton(activity.getText(android.R.string.ok), (dialog, color, all) -> {
                    // The button is tinted before the app-wide accent colour changes. The third
                    // callback argument is not used.
                    button.setBackgroundColor(color);
                    App.companion.setAccentColor(color);
                })
                .setNegativeButton(activity.getText(android.R.string.cancel), CancelClickListener.INSTANCE)
                .build().show();
    }
}
