/*
 * Handles a pick in the speedometer style list. It looks up the chosen icon item by position,
 * stores its style on the fragment and in persistent key-value storage, and shows its icon in the
 * preview. It then schedules an activity recreation 400 ms later and closes the dialog.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import java.util.Objects;

public final class SpeedometerStyleClickListener implements OnItemClickListener {

    public final ScooterBasicInformationFragment fragment;

    public final AlertDialog dialog;

    public final FragmentActivity activity;

    public SpeedometerStyleClickListener(ScooterBasicInformationFragment fragment, AlertDialog dialog, FragmentActivity activity) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, int position) {
        ScooterBasicInformationFragment fragment = this.fragment;
        AlertDialog dialog = this.dialog;
        FragmentActivity activity = this.activity;
        int i = ScooterBasicInformationFragment.zeroValue;
        // The fragment and the dialog are null-checked here; the activity is not.
        Intrinsics.checkNotNullParameter(fragment, StringLookup.decode(-8577525545022329885L));
        Intrinsics.checkNotNullParameter(dialog, StringLookup.decode(-8577525575087100957L));
        // The position indexes the shared drawable list directly, so it must be in bounds; for
        // example position 2 selects the third item.
        IconItem iconItem = (IconItem) ScooterUtilsKt.getDrawableItems().get(position);
        fragment.speedometerStyle = iconItem.styleId;
        Objects.requireNonNull(App.companion);
        // The storage key is derived from App.primaryText, and the saved value is the style just
        // set on the fragment.
        KeyValueStore.put(Flags.speedometerStyleKey(App.primaryText), fragment.speedometerStyle);
        ImageView preview = fragment.iv_speedometer_style_preview;
        // The preview view must exist; if it is null, this throws before the icon, recreation or
        // dismissal happen.
        Intrinsics.checkNotNull(preview);
        preview.setImageResource(iconItem.iconRes);
        // Recreate the activity shortly after so the chosen style takes effect
        fragment.mainHandler.postDelayed(new ActivityRecreateTask(activity), 400);
        // Dismissal happens right away, well before the delayed recreation runs.
        dialog.dismiss();
    }
}
