/*
 * Wires a MainActivity to views found under a source view. The constructor assigns nine view
 * fields on the activity, each cast to its expected widget type. It also attaches one click
 * listener, on the scan-toggle view, which forwards to onScanToggleClick. The binding keeps only
 * that view, so unbind clears the nine activity fields, detaches that one listener and nulls its
 * target. A second unbind call throws.
 */
package app.selrovo.m365tools;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.github.javiersantos.piracychecker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dalvik.app.support.DebouncedClickListener;
import dalvik.app.support.Utils;

public final class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;
  
  public View viewScanToggle;
  
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;
    // Reads the helper's static field; the value is not used.
    int i = Utils.DEFAULT_ID;
    // These lookups use plain findViewById, not findRequiredView; only the scan-toggle view below
    // goes through the required lookup.
    target.tx_activity_manufacturerId = Utils.castView(source.findViewById(2131362501), 2131362501, "field 'tx_activity_manufacturerId'", TextView.class);
    target.seekBar_tx_manufacturerId = Utils.castView(source.findViewById(2131362345), 2131362345, "field 'seekBar_tx_manufacturerId'", SeekBar.class);
    target.seekBar_protocolVersion = Utils.castView(source.findViewById(2131362344), 2131362344, "field 'seekBar_protocolVersion'", SeekBar.class);
    target.mToolbar = Utils.castView(source.findViewById(2131362486), 2131362486, "field 'mToolbar'", Toolbar.class);
    // The description names the method bound here, while the cast below names the field 'mFab';
    // the same view id serves both.
    View view = Utils.findRequiredView(source, 2131362072, "method 'onScanToggleClick'");
    // Checks the view's type; the result is not stored.
    FloatingActionButton button = Utils.castView(view, 2131362072, "field 'mFab'", FloatingActionButton.class);
    // Kept only so unbind can remove the listener; the activity gets no field for this view.
    this.viewScanToggle = view;
    view.setOnClickListener(new DebouncedClickListener() {
          @Override
          public void onDebouncedClick(View v) {
            target.onScanToggleClick(v);
          }
        });
    target.mSwipeRefresh = Utils.castView(source.findViewById(2131362401), 2131362401, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    // This is the one id taken from an R class, here the piracychecker library's, instead of a
    // numeric literal.
    target.mRecyclerView = Utils.castView(source.findViewById(R.id.recycler_view), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCoordinatorLayout = Utils.castView(source.findViewById(2131362013), 2131362013, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mProgressBar = Utils.castView(source.findViewById(2131362286), 2131362286, "field 'mProgressBar'", ProgressBar.class);
    target.button_offline_mode = Utils.castView(source.findViewById(2131361952), 2131361952, "field 'button_offline_mode'", Button.class);
  }
  
  @Override
  public void unbind() {
    MainActivity mainActivity = this.target;
    // A null target means bindings were already cleared, which falls through to the exception.
    if (mainActivity != null) {
      this.target = null;
      mainActivity.tx_activity_manufacturerId = null;
      mainActivity.seekBar_tx_manufacturerId = null;
      mainActivity.seekBar_protocolVersion = null;
      mainActivity.mToolbar = null;
      mainActivity.mSwipeRefresh = null;
      mainActivity.mRecyclerView = null;
      mainActivity.mCoordinatorLayout = null;
      mainActivity.mProgressBar = null;
      mainActivity.button_offline_mode = null;
      // This is the only view given a listener, so it is the only listener to detach.
      this.viewScanToggle.setOnClickListener(null);
      this.viewScanToggle = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
