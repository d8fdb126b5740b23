/*
 * Connects the dashboard layout to a DashboardFragment. The constructor looks up each view in the
 * given root view, casts it, and stores it in the matching fragment field. It also attaches
 * debounced click handlers to three image views: cruise control, odometer restore and taillight.
 * The views that carry those handlers are kept in this object so that unbind can detach the
 * listeners later. unbind clears every field the constructor set and may run only once per
 * binding.
 */
package app.selrovo.m365tools.fragments;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.R;
import app.selrovo.m365tools.ScooterInformationActivity;

import butterknife.Unbinder;

import com.daimajia.numberprogressbar.NumberProgressBar;

import dalvik.app.support.DebouncedClickListener;
import dalvik.app.support.Device;
import dalvik.app.support.KeyValueStore;
import dalvik.app.support.ScooterManager;
import dalvik.app.support.Settings2;
import com.github.anastr.speedviewlib.Speedometer;
import dalvik.app.support.StringDecoder;
import dalvik.app.support.Utils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.Objects;

public class DashboardFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields were filled. unbind sets it to null, and a second unbind call detects
     * that null.
     */
    public DashboardFragment fragment;
    /**
     * Cruise-control view, kept so unbind can remove its click listener. view2 and view3 do the
     * same for the odometer-restore and taillight views.
     */
    public View view;
    public View view2;
    public View view3;

    /**
     * tx_driving_mode, space_ray_dashboard and number_progress_bar are looked up with plain
     * findViewById, which returns null when the layout lacks the id. Every other view goes through
     * Utils.findRequiredView.
     */
    public DashboardFragment_ViewBinding(DashboardFragment fragment2, View source) {
        this.fragment = fragment2;
        int flags = Utils.flag;
        fragment2.tx_driving_mode = Utils.castView(source.findViewById(R.id.tx_driving_mode), R.id.tx_driving_mode, "field 'tx_driving_mode'", TextView.class);
        fragment2.tx_dashboard_battery_level = Utils.castView(Utils.findRequiredView(source, R.id.tx_dashboard_battery_level, "field 'tx_dashboard_battery_level'"), R.id.tx_dashboard_battery_level, "field 'tx_dashboard_battery_level'", TextView.class);
        fragment2.tx_dashboard_remaining_power = Utils.castView(Utils.findRequiredView(source, R.id.tx_dashboard_remaining_power, "field 'tx_dashboard_remaining_power'"), R.id.tx_dashboard_remaining_power, "field 'tx_dashboard_remaining_power'", TextView.class);
        fragment2.tx_dashboard_remaining_milage = Utils.castView(Utils.findRequiredView(source, R.id.tx_dashboard_remaining_milage, "field 'tx_dashboard_remaining_milage'"), R.id.tx_dashboard_remaining_milage, "field 'tx_dashboard_remaining_milage'", TextView.class);
        fragment2.tx_dashboard_current_milage = Utils.castView(Utils.findRequiredView(source, R.id.tx_dashboard_current_milage, "field 'tx_dashboard_current_milage'"), R.id.tx_dashboard_current_milage, "field 'tx_dashboard_current_milage'", TextView.class);
        fragment2.tx_dashboard_custom_milage = Utils.castView(Utils.findRequiredView(source, R.id.tx_dashboard_custom_milage, "field 'tx_dashboard_custom_milage'"), R.id.tx_dashboard_custom_milage, "field 'tx_dashboard_custom_milage'", TextView.class);
        fragment2.tx_dashboard_custom_mileage_average_speed = Utils.castView(Utils.findRequiredView(source, R.id.tx_dashboard_custom_mileage_average_speed, "field 'tx_dashboard_custom_mileage_average_speed'"), R.id.tx_dashboard_custom_mileage_average_speed, "field 'tx_dashboard_custom_mileage_average_speed'", TextView.class);
        fragment2.tx_dashboard_current_mileage_average_speed = Utils.castView(Utils.findRequiredView(source, R.id.tx_dashboard_current_mileage_average_speed, "field 'tx_dashboard_current_mileage_average_speed'"), R.id.tx_dashboard_current_mileage_average_speed, "field 'tx_dashboard_current_mileage_average_speed'", TextView.class);
        fragment2.tx_dashboard_trip_time = Utils.castView(Utils.findRequiredView(source, R.id.tx_dashboard_trip_time, "field 'tx_dashboard_trip_time'"), R.id.tx_dashboard_trip_time, "field 'tx_dashboard_trip_time'", TextView.class);
        fragment2.tx_dashboard_custom_timer = Utils.castView(Utils.findRequiredView(source, R.id.tx_dashboard_custom_timer, "field 'tx_dashboard_custom_timer'"), R.id.tx_dashboard_custom_timer, "field 'tx_dashboard_custom_timer'", TextView.class);
        fragment2.tx_dashboard_power = Utils.castView(Utils.findRequiredView(source, R.id.tx_dashboard_power, "field 'tx_dashboard_power'"), R.id.tx_dashboard_power, "field 'tx_dashboard_power'", TextView.class);
        fragment2.tx_dashboard_total_milage = Utils.castView(Utils.findRequiredView(source, R.id.tx_dashboard_total_milage, "field 'tx_dashboard_total_milage'"), R.id.tx_dashboard_total_milage, "field 'tx_dashboard_total_milage'", TextView.class);
        fragment2.tx_dashboard_battery_voltage = Utils.castView(Utils.findRequiredView(source, R.id.tx_dashboard_battery_voltage, "field 'tx_dashboard_battery_voltage'"), R.id.tx_dashboard_battery_voltage, "field 'tx_dashboard_battery_voltage'", TextView.class);
        fragment2.tx_dashboard_ampere = Utils.castView(Utils.findRequiredView(source, R.id.tx_dashboard_ampere, "field 'tx_dashboard_ampere'"), R.id.tx_dashboard_ampere, "field 'tx_dashboard_ampere'", TextView.class);
        fragment2.tx_vehicle_time_since_boot = Utils.castView(Utils.findRequiredView(source, R.id.tx_vehicle_time_since_boot, "field 'tx_vehicle_time_since_boot'"), R.id.tx_vehicle_time_since_boot, "field 'tx_vehicle_time_since_boot'", TextView.class);
        fragment2.tx_dashboard_temperatures = Utils.castView(Utils.findRequiredView(source, R.id.tx_dashboard_temperatures, "field 'tx_dashboard_temperatures'"), R.id.tx_dashboard_temperatures, "field 'tx_dashboard_temperatures'", TextView.class);
        fragment2.speedView = Utils.castView(Utils.findRequiredView(source, R.id.speedView, "field 'speedView'"), R.id.speedView, "field 'speedView'", Speedometer.class);
        fragment2.space_ray_dashboard = Utils.castView(source.findViewById(R.id.space_ray_dashboard), R.id.space_ray_dashboard, "field 'space_ray_dashboard'", Space.class);
        fragment2.number_progress_bar = Utils.castView(source.findViewById(R.id.number_progress_bar), R.id.number_progress_bar, "field 'number_progress_bar'", NumberProgressBar.class);
        View cruiseControlView = Utils.findRequiredView(source, R.id.iv_cruise_control, "field 'iv_cruise_control' and method 'toggleCruiseControl'");
        fragment2.iv_cruise_control = Utils.castView(cruiseControlView, R.id.iv_cruise_control, "field 'iv_cruise_control'", ImageView.class);
        this.view = cruiseControlView;
        // The click handler delegates straight to ScooterManager. Nothing in the fragment's own
        // state changes here.
        cruiseControlView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                Objects.requireNonNull(fragment2);
                ScooterManager.toggleCruiseControl();
            }
        });
        View restoreOdometerView = Utils.findRequiredView(source, R.id.iv_restore_odometer, "field 'iv_restore_odometer' and method 'resetOdometer'");
        fragment2.iv_restore_odometer = Utils.castView(restoreOdometerView, R.id.iv_restore_odometer, "field 'iv_restore_odometer'", ImageView.class);
        this.view2 = restoreOdometerView;
        restoreOdometerView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                Objects.requireNonNull(fragment2);
                // The trip distance is zeroed before the try block. It stays zeroed even if
                // parsing below fails.
                Device.tripDistance = 0.0F;
                // Reads the displayed total mileage and runs replaceAll on it with a pattern and
                // replacement that both come from StringDecoder. The result is parsed with the
                // default locale's NumberFormat.
                String totalMileage = String.valueOf(fragment2.tx_dashboard_total_milage.getText())
                        .replaceAll(StringDecoder.decode(-8577396455485281309L), StringDecoder.decode(-8577396498434954269L));
                NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
                try {
                    // Restart the custom mileage and timer from the current odometer reading
                    if (!totalMileage.isEmpty()) {
                        // If the text is non-empty but cannot be parsed, ParseException skips to
                        // the catch. In that case nothing is stored, the labels are not reset and
                        // the pager is not refreshed.
                        fragment2.customTripStart = format.parse(totalMileage).doubleValue();
                        // Overwrites the parsed value with the device's total distance divided by
                        // 1000. For example, a totalDistance of 12345 gives a customTripStart of
                        // 12.345.
                        fragment2.customTripStart = Device.instance.totalDistance / 1000.0;
                        // A single timestamp is used for both the fragment field and the stored
                        // value, so the two stay equal.
                        long currentTimeMillis = System.currentTimeMillis();
                        fragment2.startTime = currentTimeMillis;
                        // Both the trip start and the start time are stored in KeyValueStore under
                        // keys built from App.getAppId().
                        KeyValueStore.put(Settings2.getCustomTripDistanceKey(App.getAppId()), fragment2.customTripStart);
                        KeyValueStore.put(Settings2.getStartTimeKey(App.getAppId()), currentTimeMillis);
                        // Resets the custom mileage label to 0.0 followed by the fragment's
                        // distance unit label. The format string comes from StringDecoder.
                        fragment2.tx_dashboard_custom_milage.setText(String.format(Locale.getDefault(),
                                StringDecoder.decode(-8577396502729921565L), 0.0, fragment2.distanceUnitLabel));
                        // Resets the custom timer label by passing three zero integers to a
                        // decoded format string.
                        fragment2.tx_dashboard_custom_timer.setText(String.format(Locale.getDefault(),
                                StringDecoder.decode(-8577396537089659933L), 0, 0, 0));
                    }
                    // getActivity is null when the fragment is detached. instanceof is then false,
                    // so the refresh is skipped. Any host activity other than
                    // ScooterInformationActivity is skipped as well.
                    Activity activity = fragment2.getActivity();
                    if (activity instanceof ScooterInformationActivity) {
                        ((ScooterInformationActivity) activity).pagerAdapter.refresh();
                    }
                } catch (ParseException e) {
                    // A parse failure is only printed. The click still ends normally, with the
                    // trip distance already zeroed.
                    e.printStackTrace();
                }
            }
        });
        View taillightView = Utils.findRequiredView(source, R.id.iv_taillight_status, "field 'iv_taillight_status' and method 'toggleTaillight'");
        fragment2.iv_taillight_status = Utils.castView(taillightView, R.id.iv_taillight_status, "field 'iv_taillight_status'", ImageView.class);
        this.view3 = taillightView;
        taillightView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                Objects.requireNonNull(fragment2);
                ScooterManager.toggleTailLight();
            }
        });
    }

    /**
     * Clears every fragment field the constructor assigned and removes the three click listeners.
     * It must be called at most once.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        DashboardFragment fragment2 = this.fragment;
        if (fragment2 != null) {
            this.fragment = null;
            fragment2.tx_driving_mode = null;
            fragment2.tx_dashboard_battery_level = null;
            fragment2.tx_dashboard_remaining_power = null;
            fragment2.tx_dashboard_remaining_milage = null;
            fragment2.tx_dashboard_current_milage = null;
            fragment2.tx_dashboard_custom_milage = null;
            fragment2.tx_dashboard_custom_mileage_average_speed = null;
            fragment2.tx_dashboard_current_mileage_average_speed = null;
            fragment2.tx_dashboard_trip_time = null;
            fragment2.tx_dashboard_custom_timer = null;
            fragment2.tx_dashboard_power = null;
            fragment2.tx_dashboard_total_milage = null;
            fragment2.tx_dashboard_battery_voltage = null;
            fragment2.tx_dashboard_ampere = null;
            fragment2.tx_vehicle_time_since_boot = null;
            fragment2.tx_dashboard_temperatures = null;
            fragment2.speedView = null;
            fragment2.space_ray_dashboard = null;
            fragment2.number_progress_bar = null;
            fragment2.iv_cruise_control = null;
            fragment2.iv_restore_odometer = null;
            fragment2.iv_taillight_status = null;
            // The three view fields are always set in the constructor, so they are non-null here
            // on the first unbind.
            this.view.setOnClickListener(null);
            this.view = null;
            this.view2.setOnClickListener(null);
            this.view2 = null;
            this.view3.setOnClickListener(null);
            this.view3 = null;
            return;
        }
        // Reached when fragment is already null, meaning unbind ran before on this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
