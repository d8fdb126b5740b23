/*
 * Shows live vehicle telemetry on a dashboard: a speedometer gauge, text views for battery, range,
 * distances, timers, power and temperatures, and two status icons. onCreateView picks one of two
 * layouts from stored settings and binds the views. onStart reloads unit labels, the trip start,
 * the scale and the wheel factor, styles the gauge for the orientation and vehicle style, starts
 * refreshTask and registers on the EventBus. Each sticky Device event reaches updateFragment on
 * the main thread; it moves the gauge and rewrites the text at most every 200 ms. Fields loaded in
 * onStart are shared by the event handler and refreshTask.
 */
package app.selrovo.m365tools.fragments;

import androidx.core.content.ContextCompat;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.github.anastr.speedviewlib.DeluxeSpeedView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

import dalvik.app.support.NavUtils;
import com.github.anastr.speedviewlib.Gauge;
import com.github.anastr.speedviewlib.components.indicators.Indicator;
import com.github.anastr.speedviewlib.Speedometer;
import dalvik.app.support.Settings2;
import dalvik.app.support.Device;
import dalvik.app.support.Feature;
import dalvik.app.support.DisplayUtils;
import dalvik.app.support.KeyValueStore;
import dalvik.app.support.AppUtils;
import dalvik.app.support.StringDecoder;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onClick is empty. onMapReady stores and styles whatever GoogleMap is delivered to it.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener, OnMapReadyCallback {
  /**
   * Read from settings only in onStart, so the first onCreateView sees the initializer value true.
   */
  public boolean showAmpere = true;
  public boolean showTicks = false;
  /**
   * Tick count applied to the gauge only when showTicks is set; the default of 5 matches the
   * stored default read in onCreateView.
   */
  public int tickCount = 5;
  public boolean isMetric = true;
  /**
   * Initial unit labels. onStart overwrites both with one of two pairs chosen by
   * AppUtils.isDarkMode().
   */
  public String distanceUnitLabel = StringDecoder.decode(-8577395536362279965L);
  public String speedUnitLabel = StringDecoder.decode(-8577395514887443485L);
  public GoogleMap googleMap;
  /**
   * Runs refreshTask. onStop clears every pending post on it with
   * removeCallbacksAndMessages(null).
   */
  public Handler handler = new Handler();
  /**
   * Last speed pushed with the 500 ms animation in non-metric mode; small changes are measured
   * against it.
   */
  public float lastSpeed = 0.0f;
  /**
   * Throttle timestamp for the text updates. It starts at 0, so the first event always passes the
   * 200 ms check.
   */
  public long lastUpdateTime;
  /**
   * Used as an ordinal into AppUtils.IconType.values() in onStart, so it must be a valid index or
   * that lookup throws ArrayIndexOutOfBoundsException.
   */
  public int vehicleModel;
  /**
   * Boxed multiplier applied to every speed and distance shown; assigned in onStart from
   * AppUtils.getWheelFactor.
   */
  public Float wheelFactor;
  /**
   * Reference time in epoch milliseconds, loaded in onStart; the custom timer and distanceFor use
   * the time elapsed since it.
   */
  public Long startTime;
  /**
   * Total-distance reading, in the same units as totalDistance / 1000, subtracted to give the
   * custom trip distance; the default 0.0 makes the custom trip equal the total.
   */
  public Double customTripStart;
  /**
   * 1 unless the scale setting is on; it multiplies only the remaining-range figure.
   */
  public float speedScale;
  /**
   * Self-rescheduling task that alternates each mileage view with its average-speed view. It shows
   * mileage for 6 s, then averages for 1.5 s, and checks again every 1.5 s while no average
   * qualifies.
   */
  public Runnable refreshTask = new Runnable() {
    @Override
    public void run() {
      int delay;
      
      // Elapsed seconds come from integer division, so 12,345 ms since startTime counts as 12 s.
      double customDistance = Device.calculator.distanceFor(customTripStart, (System.currentTimeMillis() - startTime) / 1000);
      double customMileageAvg = customDistance * (wheelFactor);
      
      double avgSpeed = Device.calculator.getAverageSpeed();
      double avgMileage = avgSpeed * (wheelFactor);
      
      // If either average view is showing, both pairs are switched back to mileage and the next
      // run waits 6000 ms.
      if (tx_dashboard_custom_mileage_average_speed.getVisibility() == View.VISIBLE || tx_dashboard_current_mileage_average_speed.getVisibility() == View.VISIBLE) {
        tx_dashboard_custom_milage.setVisibility(View.VISIBLE);
        tx_dashboard_custom_mileage_average_speed.setVisibility(View.GONE);
  
        tx_dashboard_current_milage.setVisibility(View.VISIBLE);
        tx_dashboard_current_mileage_average_speed.setVisibility(View.GONE);
        
        delay = 6000;
      } else {
        // Each pair switches on its own: the custom view needs a value above 2, the current view
        // any positive value.
        if (customMileageAvg > 2) {
          tx_dashboard_custom_milage.setVisibility(View.GONE);
          tx_dashboard_custom_mileage_average_speed.setVisibility(View.VISIBLE);
        }
  
        if (avgMileage > 0) {
          tx_dashboard_current_milage.setVisibility(View.GONE);
          tx_dashboard_current_mileage_average_speed.setVisibility(View.VISIBLE);
        }
        
        delay = 1500;
      }
      
      // Reposts itself unconditionally, so the loop lasts until onStop clears the handler.
      handler.postDelayed(this, delay);
    }
  };
  /**
   * When true, the default vehicle model becomes 2 instead of the remote-config value; a stored
   * model still takes precedence.
   */
  public boolean isImperial;
  /**
   * Default gauge maximum; onStart replaces it with the stored value, whose default is 45 scaled
   * by the unit factor.
   */
  public int maxSpeed = Math.round(45 * 1.0f);
  /**
   * Time of the last large (over 1 unit) speed change; it gates the 200 ms catch-up animation in
   * updateFragment.
   */
  public long lastSpeedUpdateTime;
  
  // Views
  @BindView(R.id.tx_dashboard_ampere) public TextView tx_dashboard_ampere;
  @BindView(R.id.tx_dashboard_power) public TextView tx_dashboard_power;
  @BindView(R.id.tx_dashboard_battery_voltage) public TextView tx_dashboard_battery_voltage;
  @BindView(R.id.number_progress_bar) public NumberProgressBar number_progress_bar;
  @BindView(R.id.tx_vehicle_time_since_boot) public TextView tx_vehicle_time_since_boot;
  @BindView(R.id.tx_dashboard_temperatures) public TextView tx_dashboard_temperatures;
  @BindView(R.id.tx_dashboard_current_milage) public TextView tx_dashboard_current_milage;
  @BindView(R.id.tx_dashboard_remaining_milage) public TextView tx_dashboard_remaining_milage;
  @BindView(R.id.tx_dashboard_current_mileage_average_speed) public TextView tx_dashboard_current_mileage_average_speed;
  @BindView(R.id.tx_dashboard_custom_mileage_average_speed) public TextView tx_dashboard_custom_mileage_average_speed;
  @BindView(R.id.tx_driving_mode) public TextView tx_driving_mode;
  @BindView(R.id.tx_dashboard_battery_level) public TextView tx_dashboard_battery_level;
  @BindView(R.id.tx_dashboard_remaining_power) public TextView tx_dashboard_remaining_power;
  @BindView(R.id.tx_dashboard_total_milage) public TextView tx_dashboard_total_milage;
  @BindView(R.id.tx_dashboard_custom_milage) public TextView tx_dashboard_custom_milage;
  @BindView(R.id.tx_dashboard_custom_timer) public TextView tx_dashboard_custom_timer;
  @BindView(R.id.tx_dashboard_trip_time) public TextView tx_dashboard_trip_time;
  @BindView(R.id.iv_cruise_control) public ImageView iv_cruise_control;
  @BindView(R.id.iv_taillight_status) public ImageView iv_taillight_status;
  @BindView(R.id.iv_restore_odometer) public ImageView iv_restore_odometer;
  @Nullable @BindView(R.id.space_ray_dashboard) public Space space_ray_dashboard;
  @BindView(R.id.speedView) public Speedometer speedView;
  /**
   * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
   */
  public Unbinder unbinder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guarded because registration happens in onStart, which may never have run.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Cancels refreshTask. onStart posts it again, so a stop and restart never leaves two loops
    // running.
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  public View onCreateView (LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    // Load settings
    showTicks = KeyValueStore.get(Settings2.getShowTicksKey(App.getAppId()), false);
    tickCount = KeyValueStore.get(Settings2.getTickCountKey(App.getAppId()), 5);
    isImperial = KeyValueStore.get(Settings2.getImperialKey(App.getAppId()), false);
    // Local shadow of the field. Precedence is the stored model, then 2 if imperial, else the
    // remote-config long.
    int vehicleModel;
    if (isImperial) vehicleModel = 2;
    else vehicleModel = (int) FirebaseRemoteConfig.getInstance().getLong(StringDecoder.decode(-8577395549247181853L));
    vehicleModel = KeyValueStore.get(Settings2.getVehicleModelKey(App.getAppId()), vehicleModel);
    this.vehicleModel = vehicleModel;

    int fragmentLayout;
    // STYLE_ZERO and STYLE_ONE get the pro layout; every other model value gets the air layout.
    if (vehicleModel != AppUtils.IconType.STYLE_ZERO.value && vehicleModel != AppUtils.IconType.STYLE_ONE.value) {
      fragmentLayout = R.layout.fragment_dashboard_air;
    } else {
      fragmentLayout = R.layout.fragment_dashboard_pro;
      StringDecoder.decode(-8577395617966658589L);
    }
    View view = inflater.inflate(fragmentLayout, container, false);
    
    // Must run before any bound field is touched below; otherwise those fields are still null.
    unbinder = ButterKnife.bind(this, view);
    
    // Each view gets a label taken from its own content description.
    NavUtils.setLabel(tx_vehicle_time_since_boot, tx_vehicle_time_since_boot.getContentDescription());
    NavUtils.setLabel(tx_dashboard_trip_time, tx_dashboard_trip_time.getContentDescription());
    NavUtils.setLabel(tx_dashboard_current_milage, tx_dashboard_current_milage.getContentDescription());
    NavUtils.setLabel(tx_dashboard_custom_milage, tx_dashboard_custom_milage.getContentDescription());
    NavUtils.setLabel(tx_dashboard_custom_timer, tx_dashboard_custom_timer.getContentDescription());
    NavUtils.setLabel(iv_restore_odometer, iv_restore_odometer.getContentDescription());
    NavUtils.setLabel(iv_cruise_control, iv_cruise_control.getContentDescription());
    NavUtils.setLabel(iv_taillight_status, iv_taillight_status.getContentDescription());
    if (showAmpere)
      NavUtils.setLabel(tx_dashboard_ampere, tx_dashboard_ampere.getContentDescription());
    NavUtils.setLabel(tx_dashboard_current_mileage_average_speed, tx_dashboard_current_mileage_average_speed.getContentDescription());
    NavUtils.setLabel(tx_dashboard_custom_mileage_average_speed, tx_dashboard_custom_mileage_average_speed.getContentDescription());

    // The accent set here is overwritten in onStart with AppUtils.getThemeColor.
    if (number_progress_bar != null) {
      number_progress_bar.setProgressTextColor(App.resolveThemeColor(getActivity(), R.attr.colorAccent));
      number_progress_bar.setReachedBarColor(App.resolveThemeColor(getActivity(), R.attr.colorAccent));
    }

    NestedScrollView scrollView = ((NestedScrollView) view.findViewById(R.id.scrollView));
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this the bound views must not be used; updateFragment guards against that with its
    // getView() check.
    unbinder.unbind();
  }

  @Override
  public void onStart() {
    super.onStart();
    if (number_progress_bar != null) {
      int accentColor = AppUtils.getThemeColor(getActivity());
      number_progress_bar.setReachedBarColor(accentColor);
      number_progress_bar.setProgressTextColor(accentColor);
    }
    
    // post only queues the task. When the handler's looper is this thread's, it first runs after
    // onStart returns, by which point the fields loaded below are set.
    handler.post(refreshTask);

    // Init settings
    if (!AppUtils.isDarkMode()) {
      distanceUnitLabel = StringDecoder.decode(-8577395673801233437L);
      speedUnitLabel = StringDecoder.decode(-8577395686686135325L);
    } else {
      distanceUnitLabel = StringDecoder.decode(-8577395708160971805L);
      speedUnitLabel = StringDecoder.decode(-8577395721045873693L);
    }
    customTripStart = KeyValueStore.get(Settings2.getCustomTripDistanceKey(App.getAppId()), 0.0);
    startTime = KeyValueStore.get(Settings2.getStartTimeKey(App.getAppId()), 0L);
    // Scale on: parseScale divided by getSpeedBase; scale off: exactly 1.
    speedScale = KeyValueStore.get(Settings2.getScaleKey(App.getAppId()), false) ?
      AppUtils.parseScale(App.getAppId()) / AppUtils.getSpeedBase():
      1;
    AppUtils.parseScale(App.getAppId());
    KeyValueStore.get(Settings2.getWheelFactorKey(App.getAppId()), 30f);
    wheelFactor = AppUtils.getWheelFactor(App.getAppId());
    // Example: if getUnitFactor returned 0.62, the default would be 45 × 0.62 = 27.9, which rounds
    // to 28.
    maxSpeed = Math.round(KeyValueStore.get(Settings2.getMaxSpeedKey(App.getAppId()), Math.round(45 * AppUtils.getUnitFactor())));
    isMetric = KeyValueStore.get(Settings2.getMetricKey(App.getAppId()), true);
    showAmpere = KeyValueStore.get(Settings2.getShowAmpereKey(App.getAppId()), true);
    // Both branches fill the same view. The ampere setting shows Device.factor × wheelFactor ×
    // unit factor with the speed label; otherwise the calculator level divided by 100 is shown, so
    // 4250 becomes 42.5.
    if (showAmpere) {
      tx_dashboard_ampere.setText(String.format(
        Locale.getDefault(), StringDecoder.decode(-8577395738225742877L), (Device.factor * wheelFactor) * AppUtils.getUnitFactor(), speedUnitLabel
      ));
      TextView tx_current_autofit = tx_dashboard_ampere;
      // Uniform autosize uses the platform method on API 27 and up; below that it is applied only
      // if the view is an AppCompatTextView.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
        tx_current_autofit.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
      else if (tx_current_autofit instanceof AppCompatTextView)
        ((AppCompatTextView) tx_current_autofit).setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    } else {
      tx_dashboard_ampere.setText(String.format(
        Locale.getDefault(), StringDecoder.decode(-8577395768290513949L), ((double) Device.calculator.getLevel()) / 100.0, StringDecoder.decode(-8577395798355285021L)
      ));
    }
    
    speedView.setUnit(speedUnitLabel);
    speedView.setMinSpeed(0);
    // A stored maximum of zero or less falls back to 45.
    if (maxSpeed > 0) {
      speedView.setMaxSpeed(maxSpeed);
      speedView.invalidate();
    } else {
      speedView.setMaxSpeed(Math.round(45));
    }
    if (showTicks)
      speedView.setTickNumber(this.tickCount);
    else speedView.setTickNumber(0);
    // default is grouped with portrait, so any orientation other than landscape gets the portrait
    // styling.
    switch (getResources().getConfiguration().orientation) {
      default:
      case Configuration.ORIENTATION_PORTRAIT:
        // Styles without a case here keep the generic gauge setup from above.
        switch (AppUtils.IconType.values()[vehicleModel]) {
          case STYLE_TWO:
            // This cast requires the gauge's parent to be a ConstraintLayout, or it throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) speedView.getLayoutParams();
            params.leftMargin = DisplayUtils.dpToPx(5);
            params.rightMargin = DisplayUtils.dpToPx(5);
            speedView.setLayoutParams(params);
            speedView.setSpeedometerMode(Speedometer.Mode.NORMAL);
            if (speedView instanceof DeluxeSpeedView) {
              ((DeluxeSpeedView) speedView).setCenterCircleColor(App.resolveThemeColor(getActivity(), R.attr.colorPrimaryDark));
              speedView.setIndicator(Indicator.Type.KiteIndicator);
              speedView.setIndicatorColor(App.resolveThemeColor(getActivity(), R.attr.colorAccent));
            }
            // Each styled case forces at least 2 ticks, even when showTicks set the count to 0.
            if (speedView.getTickNumber() < 2) speedView.setTickNumber(2);
            // A 135° to 405° sweep is a 270° arc; STYLE_THREE below uses 135° to 410°, a 275° arc.
            speedView.setStartEndDegree(135, 405);
            break;
          case STYLE_THREE:
            if (space_ray_dashboard != null)
              space_ray_dashboard.getLayoutParams().height = DisplayUtils.dpToPx(100);
            if (speedView.getTickNumber() < 2) speedView.setTickNumber(2);
            speedView.setSpeedometerMode(Speedometer.Mode.NORMAL);
            speedView.setSpeedTextPosition(Gauge.Position.BOTTOM_CENTER);
            speedView.setStartEndDegree(135, 410);
            speedView.setUnitUnderSpeedText(true);
            speedView.setUnitTextSize(speedView.dpTOpx(30));
            speedView.setSpeedTextPadding(speedView.dpTOpx(90));
            // An alpha of 50 out of 255 gives faint marks in the accent colour.
            speedView.setMarkColor(ColorUtils.setAlphaComponent(App.resolveThemeColor(getActivity(), R.attr.colorAccent), 50));
            break;
          case STYLE_ONE:
            if (speedView.getTickNumber() < 2) speedView.setTickNumber(2);
            speedView.setMarkColor(ColorUtils.setAlphaComponent(App.resolveThemeColor(getActivity(), R.attr.colorAccent), 50));
            break;
        }
        break;
      case Configuration.ORIENTATION_LANDSCAPE:
        switch (AppUtils.IconType.values()[vehicleModel]) {
          case STYLE_THREE:
            if (speedView.getTickNumber() < 2) speedView.setTickNumber(2);
            speedView.setMarkColor(ColorUtils.setAlphaComponent(App.resolveThemeColor(getActivity(), R.attr.colorAccent), 50));
            break;
          case STYLE_ONE:
            if (speedView.getTickNumber() < 2) speedView.setTickNumber(2);
            speedView.setMarkColor(ColorUtils.setAlphaComponent(App.resolveThemeColor(getActivity(), R.attr.colorAccent), 50));
            break;
        }
        break;
    }
    speedView.invalidate();
    
    // EventBus
    if (!(EventBus.getDefault().isRegistered(this))) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override public void onClick(View anchor) { }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Set analytics screens only when we're showing
    if (isVisibleToUser && isResumed()) {
      FirebaseAnalytics firebaseAnalytics = App.getAnalyticsInstance();
      if (isAdded())
        firebaseAnalytics.setCurrentScreen(this.getActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    // Kept for later use; the dark style is applied only when App.darkMode is set, and a missing
    // raw resource is caught.
    this.googleMap = googleMap;

    // Style dark if we're using the dark mode
    if (App.darkMode) {
      try {
        // Customise the styling of the base map using a JSON object defined in a raw resource file.
        boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.map_style));
        
        if (!success) StringDecoder.decode(-8577396601514169373L);
      } catch(Resources.NotFoundException e) {
        StringDecoder.decode(-8577396696003449885L);
      }
    }

    // The block runs when at least one of the two checked permissions is granted. Inside,
    // AppUtils.checkLocationPermission decides whether a request is made before the location layer
    // and its button are enabled.
    if (ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode(-8577396807672599581L)) == PackageManager.PERMISSION_GRANTED
      || ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode(-8577396979471291421L)) == PackageManager.PERMISSION_GRANTED) {
      // We don't have permission, ask for it
      if (!AppUtils.checkLocationPermission(getActivity())) {
        AppUtils.requestLocationPermission(getActivity());
      }
      

      // Show location and GPS button if we have location permission
      googleMap.setMyLocationEnabled(true);
      UiSettings uiSettings = googleMap.getUiSettings();
      uiSettings.setMyLocationButtonEnabled(true);
    }
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void updateFragment(final Device message) {
    if (!isAdded() || getView() == null) return;
    
    // Update speedometer
    float speedValue = (message.timeMillis / 1000f) * wheelFactor;
    float speed = speedValue * AppUtils.getUnitFactor();
    // Metric jumps the needle without animation. Otherwise a change over 1 animates for 500 ms and
    // resets the baseline; smaller changes animate for 200 ms once more than a second has passed.
    if (isMetric) {
      speedView.speedTo(speed, 0L);
    } else {
      float speedDifference = Math.abs(speed - lastSpeed);
      if (speedDifference > 1.0f) {
        speedView.speedTo(speed, 500L);
        lastSpeed = speed;
        lastSpeedUpdateTime = System.currentTimeMillis();
      } else if (System.currentTimeMillis() - lastSpeedUpdateTime > 1000L) {
        speedView.speedTo(speed, 200L);
      }
    }
    
    // Update the text views at most every 200 ms
    if (System.currentTimeMillis() - lastUpdateTime > 200) {
      // Set before the updates, so the next window counts from the start of this one.
      lastUpdateTime = System.currentTimeMillis();
      
      // Mode values other than 0, 1 and 2 leave the previous text and colour in place.
      switch (message.mode) {
        case 2:
          tx_driving_mode.setText(StringDecoder.decode(-8577395849894892573L));
          tx_driving_mode.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
          break;
        
        case 1:
          tx_driving_mode.setText(StringDecoder.decode(-8577395832715023389L));
          tx_driving_mode.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
          break;
        
        case 0:
          tx_driving_mode.setText(StringDecoder.decode(-8577395806945219613L));
          tx_driving_mode.setTextColor(App.resolveThemeColor(getActivity(), R.attr.colorAccent));
          break;
      }

      // BMS
      short soc = message.batteryLevel;
      tx_dashboard_battery_level.setText(String.format(
        Locale.getDefault(), StringDecoder.decode(-8577395875664696349L), soc, StringDecoder.decode(-8577395897139532829L)
      ));
      if (number_progress_bar != null) {
        number_progress_bar.setProgress(soc);
      }
      // The sum is cast to short, so totals above 32767 wrap to negative values.
      short remainingPower = (short) (message.remainingPowerBase + message.extBattery.remainingPower);
      tx_dashboard_remaining_power.setText(String.format(
        Locale.getDefault(),
        StringDecoder.decode(-8577395905729467421L),
        remainingPower, StringDecoder.decode(-8577395927204303901L)
      ));
      
      // Update mileage info
      short kmRemaining = (short) message.remainingRange;
      tx_dashboard_remaining_milage.setText(String.format(
        Locale.getDefault(),
        StringDecoder.decode(-8577395944384173085L),
        (double) kmRemaining * AppUtils.getUnitFactor() / 100.0 * speedScale, distanceUnitLabel
      ));
      short currentMileage = message.currentRange;
      tx_dashboard_current_milage.setText(String.format(
        Locale.getDefault(),
        StringDecoder.decode(-8577395974448944157L),
        (double) currentMileage / 100.0 * (double) wheelFactor * AppUtils.getUnitFactor(), distanceUnitLabel
      ));
      int totalDistance = message.totalDistance;
      tx_dashboard_total_milage.setText(String.format(
        Locale.getDefault(),
        StringDecoder.decode(-8577396004513715229L),
        (double) totalDistance / 1000.0 * (double) wheelFactor * AppUtils.getUnitFactor(), distanceUnitLabel
      ));
      // Example: a totalDistance of 15300 gives 15.3; minus a trip start of 12.0 leaves 3.3, which
      // is then scaled. A reading below the start is shown as 0.
      Double customTotal = ((((double) totalDistance / 1000.0) - customTripStart) * (double) wheelFactor) * AppUtils.getUnitFactor();
      tx_dashboard_custom_milage.setText(String.format(
        Locale.getDefault(),
        StringDecoder.decode(-8577396034578486301L),
        customTotal < 0 ? 0 : customTotal, distanceUnitLabel
      ));
      tx_dashboard_trip_time.setText(AppUtils.formatTripTime(message.tripTime));
      // Split into hours, minutes and seconds, with hours taken mod 24. Example: 3,725,000 ms
      // gives 1, 2 and 5.
      long diff = System.currentTimeMillis() - startTime;
      tx_dashboard_custom_timer.setText(String.format(
        Locale.getDefault(),
        StringDecoder.decode(-8577396064643257373L),
        (int) (diff / (60 * 60 * 1000) % 24), (int) (diff / (60 * 1000) % 60), (int) (diff / 1000) % 60
      ));
      
      // Update ampere and power
      short power = message.power;
      short current = message.getCurrent();
      // Same two forms as in onStart, refreshed on each update with the event's current value.
      if (showAmpere) {
        tx_dashboard_ampere.setText(String.format(
          Locale.getDefault(), StringDecoder.decode(-8577396129067766813L), (Device.factor * wheelFactor) * AppUtils.getUnitFactor(), speedUnitLabel
        ));
        TextView tx_current_autofit = tx_dashboard_ampere;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
          tx_current_autofit.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        else if (tx_current_autofit instanceof AppCompatTextView)
          ((AppCompatTextView) tx_current_autofit).setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
      } else {
        tx_dashboard_ampere.setText(String.format(
          Locale.getDefault(), StringDecoder.decode(-8577396159132537885L), (double) current / 100.0, StringDecoder.decode(-8577396189197308957L)
        ));
      }
      // Power and current are each hundredths, so 3800 and 1250 give 38.0 × 12.5 = 475.0.
      tx_dashboard_power.setText(String.format(
        Locale.getDefault(),
        StringDecoder.decode(-8577396197787243549L),
        (double) power / 100.0 * ((double) current) / 100.0, StringDecoder.decode(-8577396227852014621L)
      ));
      
      tx_dashboard_battery_voltage.setText(String.format(
        Locale.getDefault(), StringDecoder.decode(-8577396236441949213L), ((double) power) / 100.0, StringDecoder.decode(-8577396266506720285L)
      ));
      
      // Update vehicle information
      short time = message.bootTime;
      // Short.MAX_VALUE is the marker for an unavailable boot time and is shown as a fixed string.
      if (time == Short.MAX_VALUE)
        tx_vehicle_time_since_boot.setText(getString(R.string.dashboard_boot_time_unavailable));
      else tx_vehicle_time_since_boot.setText(AppUtils.formatTripTime(time));
      
      if (message.cruiseControlOn) {
        iv_cruise_control.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_available_info));
      } else {
        iv_cruise_control.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_unavailable_info));
      }
      // If no cruise control, hide
      if (!App.getCurrentLevel().hasFeature(Feature.CRUISE_CONTROL)) {
        iv_cruise_control.setVisibility(View.GONE);
      } else {
        iv_cruise_control.setVisibility(View.VISIBLE);
      }
      if (message.isTaillightOn()) {
        iv_taillight_status.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_taillight_on));
      } else {
        iv_taillight_status.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_taillight_off));
      }
      // If no taillight control, hide
      if (!App.getCurrentLevel().hasFeature(Feature.TAILLIGHT)) {
        iv_taillight_status.setVisibility(View.GONE);
      } else {
        iv_taillight_status.setVisibility(View.VISIBLE);
      }

      short temp1 = message.motorTemperature;
      short temp2 = message.getBatteryTemperature();
      // Fahrenheit values go through AppUtils.convertTemperature; otherwise the raw shorts are
      // printed.
      if(!AppUtils.useFahrenheit()) {
        tx_dashboard_temperatures.setText(String.format(
          Locale.getDefault(), StringDecoder.decode(-8577396275096654877L), temp1, temp2
        ));
      } else {
        tx_dashboard_temperatures.setText(String.format(
          Locale.getDefault(), StringDecoder.decode(-8577396318046327837L), AppUtils.convertTemperature(temp1), AppUtils.convertTemperature(temp2)
        ));
      }

      // These are the same figures refreshTask computes, scaled by the unit factor. A NaN or
      // infinite result leaves the view's previous text unchanged.
      double distanceDelta = Device.calculator.distanceFor(customTripStart, (System.currentTimeMillis() - startTime) / 1000) * (double) wheelFactor * AppUtils.getUnitFactor();
      double currentSpeedDelta = Device.calculator.getAverageSpeed() * (double) wheelFactor * AppUtils.getUnitFactor();
      if (!Double.isNaN(distanceDelta) && !Double.isInfinite(distanceDelta))
        tx_dashboard_custom_mileage_average_speed.setText(String.format(
          Locale.getDefault(),
          StringDecoder.decode(-8577396378175869981L),
          distanceDelta, speedUnitLabel
        ));
      if (!Double.isNaN(currentSpeedDelta) && !Double.isInfinite(currentSpeedDelta))
        tx_dashboard_current_mileage_average_speed.setText(String.format(
          Locale.getDefault(),
          StringDecoder.decode(-8577396416830575645L),
          currentSpeedDelta, speedUnitLabel
        ));
    }
  }
}
