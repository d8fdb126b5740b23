/*
 * Binds the scooter information layout to its activity. Each view is looked up by id, checked
 * against its expected type and stored on the activity. The connect/disconnect button also gets a
 * debounced click handler that calls connect. unbind reverses this by clearing those fields and
 * the listener, and it may run only once.
 */
package app.selrovo.m365tools;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import dalvik.app.support.DebouncedClickListener;
import dalvik.app.support.Utils;

public final class ScooterInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  public ScooterInformationActivity target;

  public View viewConnectDisconnect;

  public ScooterInformationActivity_ViewBinding(final ScooterInformationActivity target,
      View source) {
    this.target = target;

    // Loads Utils before the views are looked up.
    int i = Utils.flag;
    View view;
    // The pager uses the container id from the Material library's R class, not the app's own R
    // class.
    target.mViewPager = Utils.findRequiredView(source.findViewById(com.google.android.material.R.id.container), com.google.android.material.R.id.container, "field 'mViewPager'", ViewPager.class);
    target.fab = Utils.findRequiredView(source.findViewById(R.id.fab), R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.fab_record_trip = Utils.findRequiredView(source.findViewById(R.id.fab_record_trip), R.id.fab_record_trip, "field 'fab_record_trip'", FloatingActionButton.class);
    // This lookup has no required check, so dummy_record_trip is null when the layout lacks that
    // view.
    target.dummy_record_trip = source.findViewById(R.id.dummy_record_trip);
    Toolbar toolbar = Utils.findRequiredView(source.findViewById(R.id.toolbar), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredView(source.findViewById(R.id.tabs), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.appbar = Utils.findRequiredView(source.findViewById(R.id.app_bar_layout), R.id.app_bar_layout, "field 'appbar'", AppBarLayout.class);
    target.text_Connection_Status = Utils.findRequiredView(source.findViewById(R.id.text_connection_status), R.id.text_connection_status, "field 'text_Connection_Status'", TextView.class);
    // The button is fetched once and then reused both for the stored field and as the listener
    // host kept in viewConnectDisconnect.
    view = Utils.requireView(source, R.id.button_connect_disconnect, "method 'connect'");
    target.button_connect_disconnect = Utils.findRequiredView(view, R.id.button_connect_disconnect, "field 'button_connect_disconnect'", Button.class);
    viewConnectDisconnect = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // The clicked View is passed to connect as it is, without a cast.
        target.connect(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScooterInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.fab = null;
    target.fab_record_trip = null;
    target.dummy_record_trip = null;
    target.tabLayout = null;
    target.appbar = null;
    target.text_Connection_Status = null;
    target.button_connect_disconnect = null;

    // No null check is needed: had the view been null, the constructor would already have failed
    // on setOnClickListener.
    viewConnectDisconnect.setOnClickListener(null);
    viewConnectDisconnect = null;
  }
}
