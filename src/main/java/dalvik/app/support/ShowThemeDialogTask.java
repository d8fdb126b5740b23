/*
 * Builds and shows a dialog listing speedometer themes in a two-column grid. It inflates a layout,
 * hands it to the dialog builder as the content view and sets up the RecyclerView inside it. It
 * then creates the dialog and attaches an adapter whose click listener holds that dialog.
 */
package dalvik.app.support;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.adapter.SpeedViewThemeAdapter;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShowThemeDialogTask implements Runnable {
  public final ScooterBasicInformationFragment fragment;
  public final FragmentActivity context;

  public ShowThemeDialogTask(ScooterBasicInformationFragment fragment, FragmentActivity context) {
    this.fragment = fragment;
    this.context = context;
  }

  @Override
  public final void run() {
    ScooterBasicInformationFragment fragment = this.fragment;
    FragmentActivity context = this.context;
    int marker = ScooterBasicInformationFragment.zeroValue;
    // The builder takes the fragment's context through requireContext, which throws if the
    // fragment is not attached, while inflation uses the activity passed in.
    DialogBuilder.Builder builder = new DialogBuilder.Builder(fragment.requireContext());
    View view = LayoutInflater.from(context).inflate(2131558595, null);
    View listView = view.findViewById(2131362479);
    RecyclerView recyclerView = (RecyclerView) listView;
    recyclerView.getParent();
    builder.params.mView = view;
    recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    // The dialog is created before the adapter is set because SpeedometerStyleClickListener takes
    // the dialog instance as an argument.
    AlertDialog dialog = builder.create();
    recyclerView.setAdapter(new SpeedViewThemeAdapter(ScooterUtilsKt.getDrawableItems(), 2131558572, new SpeedometerStyleClickListener(fragment, dialog, context)));
    dialog.show();
  }
}
