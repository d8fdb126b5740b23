/*
 * Builds and shows a theme-selection dialog for the stored activity and fragment each time it
 * runs. run inflates the selector layout and makes the theme frame visible. It colors the change
 * button with the app accent color, or with the theme's colorPrimaryDark when the accent is 0,
 * then adds a cancel button and creates the AlertDialog. After that it wires the frame's click
 * listener and fills a four-column RecyclerView with the menu items; that list's click listener
 * receives the created dialog. The dialog is shown only after all of this wiring is done.
 */
package dalvik.app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.adapter.ThemeAdapter;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.R;

public final class ThemeDialogClickListener implements Runnable {
    public final FragmentActivity activity;
    public final ScooterBasicInformationFragment fragment;

    @Override
    public final void run() {
        FragmentActivity activity = this.activity;
        ScooterBasicInformationFragment fragment = this.fragment;
        int zeroValue = ScooterBasicInformationFragment.zeroValue;
        // Fails at once if the fragment is null, before any view work starts.
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8577525214309848093L));
        DialogBuilder.Builder builder = new DialogBuilder.Builder(activity);
        builder.setTitle(app.selrovo.m365tools.R.string.change_theme);
        View view = LayoutInflater.from(activity).inflate(app.selrovo.m365tools.R.layout.dialog_theme_selector, null);
        View findViewById = view.findViewById(app.selrovo.m365tools.R.id.rv_theme_selector);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(-8577525244374619165L));
        RecyclerView recyclerView = (RecyclerView) findViewById;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(app.selrovo.m365tools.R.id.ll_theme_frame);
        // 0 is View.VISIBLE, so the theme frame is always shown.
        linearLayout.setVisibility(0);
        View button = view.findViewById(app.selrovo.m365tools.R.id.btn_change_theme);
        // An accent of 0 is treated as unset, and the fallback resolves colorPrimaryDark from the
        // activity's theme. The same color is passed to the frame's click listener.
        Integer themeColor = App.accentColor != 0 ? App.accentColor : App.companion.resolveThemeColor(activity, R.attr.colorPrimaryDark);
        Intrinsics.checkNotNullExpressionValue(themeColor, StringDecoder.decode(-8577525446238082077L));
        button.setBackgroundColor(themeColor);
        // The custom view is placed on the builder params before create, so the dialog includes
        // it.
        builder.params.mView = view;
        builder.setNegativeButton(app.selrovo.m365tools.R.string.cancel, CancelClickListener.INSTANCE);
        // The dialog is created before the adapter because DarkModeClickListener needs the dialog
        // instance.
        AlertDialog builder2 = builder.create();
        Intrinsics.checkNotNullExpressionValue(builder2, StringDecoder.decode(-8577525472007885853L));
        linearLayout.setOnClickListener(new ThemeFrameClickListener(fragment, themeColor, button, activity));
        recyclerView.getParent();
        // Four columns for the theme icons, with the default item animator.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new ThemeAdapter(ScooterInformationActivity.menuItems, app.selrovo.m365tools.R.layout.item_action_icon, new DarkModeClickListener(activity, fragment, builder2)));
        // This grid gets five columns and the same menu items in an ArrayAdapter, bound to the
        // item layout's text view.
        GridView gridView = new GridView(fragment.requireContext());
        gridView.setAdapter(new ArrayAdapter(activity, app.selrovo.m365tools.R.layout.item_action_icon, app.selrovo.m365tools.R.id.text, ScooterInformationActivity.menuItems));
        gridView.setNumColumns(5);
        gridView.setOnItemClickListener(GridItemClickListener.INSTANCE);
        // Shown last, once the frame, list and grid listeners are all set.
        builder2.show();
    }

    public ThemeDialogClickListener(FragmentActivity scooterBasicActivity, ScooterBasicInformationFragment scooterBasicInformationFragment) {
        this.activity = scooterBasicActivity;
        this.fragment = scooterBasicInformationFragment;
    }
}
