/*
 * Shows live scooter readings and edits per-scooter app and scooter settings on one page.
 * onCreateView binds the layout, and loadSettings then reads stored values, keyed mostly by
 * App.primaryText, into fields, views and ScooterService's static holders, and attaches the
 * seekbar listeners. While the fragment is resumed it is registered on EventBus, so sticky Device
 * posts reach updateFragment on the main thread; that method toggles sections by feature level and
 * refreshes the readouts. User input goes the other way: seekbar releases send values through
 * ScooterManager and copy them into Device.instance, and text fields are validated and stored by
 * editTextAction when editing ends. A non-null view tag set around programmatic setChecked or
 * clearFocus calls marks those changes, and onFocusChanged uses it to ignore them.
 */
package app.selrovo.m365tools.fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.TooltipCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.R;
import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.ScooterService;
import app.selrovo.m365tools.ui.viewmodel.MainViewModel;
import app.selrovo.m365tools.view.ThemeView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dalvik.app.support.AppUtils;
import dalvik.app.support.ScooterManager;
import dalvik.app.support.ColorChangeListener;
import dalvik.app.support.ColorItem;
import dalvik.app.support.DialogBuilder;
import dalvik.app.support.Device;
import dalvik.app.support.Feature;
import dalvik.app.support.GpsLoggingChoiceListener;
import dalvik.app.support.HexUtils;
import dalvik.app.support.HueColorListener;
import dalvik.app.support.HueColorListener2;
import dalvik.app.support.HueSliderListener;
import dalvik.app.support.HueSliderListener2;
import dalvik.app.support.ScooterInfoClickListener4;
import dalvik.app.support.IconItem;
import dalvik.app.support.KeyValueStore;
import dalvik.app.support.Level;
import dalvik.app.support.OptionDialogClickListener;
import dalvik.app.support.PremiumChoiceClickListener;
import dalvik.app.support.Flags;
import dalvik.app.support.StringDecoder;
import dalvik.app.support.ScooterUtilsKt;
import dalvik.app.support.ViewModelLazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the scooter's live data and the app settings, and sends changed settings to the scooter.
 */
public final class ScooterBasicInformationFragment extends Fragment implements View.OnClickListener {
	public static final int zeroValue = 0;
	@BindView(R.id.ble_custom_firmware_version)
	public TextView ble_custom_firmware_version;
	@BindView(R.id.cardView_ex_lightSettings)
	public CardView cardView_ex_lightSettings;
	@BindView(R.id.cardView_speed_settings)
	public CardView cardView_speed_settings;
	@BindView(R.id.cardView_throttle_break_settings)
	public CardView cardView_throttle_break_settings;
	@BindView(R.id.cardview_premium_ads)
	public CardView cardview_premium_ads;
	@BindView(R.id.color_picker_view1)
	public ColorPickerView color_picker_view1;
	@BindView(R.id.color_picker_view2)
	public ColorPickerView color_picker_view2;
	@BindView(R.id.color_picker_view3)
	public ColorPickerView color_picker_view3;
	@BindView(R.id.color_picker_view4)
	public ColorPickerView color_picker_view4;
	@BindView(R.id.cv_premium_custom_range_sw)
	public SwitchCompat cv_premium_custom_range_sw;
	@BindView(R.id.cv_premium_ll_custom_range_estimation)
	public LinearLayout cv_premium_ll_custom_range_estimation;
	@BindView(R.id.cv_premium_etx_custom_range)
	public TextInputEditText etx_custom_range;
	@BindView(R.id.etx_custom_range_layout)
	public TextInputLayout etx_custom_range_layout;
	@BindView(R.id.cv_premium_etx_custom_speed_multiplier)
	public TextInputEditText etx_custom_speed_multiplier;
	@BindView(R.id.cv_premium_etx_notification_update_rate)
	public TextInputEditText etx_notification_update_rate;
	@BindView(R.id.cv_premium_etx_speedometer_max_speed)
	public TextInputEditText etx_speedometer_max_speed;
	@BindView(R.id.etx_speedometer_max_speed_layout)
	public TextInputLayout etx_speedometer_max_speed_layout;
	@BindView(R.id.cv_premium_etx_ticks_count)
	public TextInputEditText etx_ticks_count;
	@BindView(R.id.iv_restore_odometer)
	public ImageView iv_restore_odometer;
	@BindView(R.id.iv_speedometer_style_preview)
	public ImageView iv_speedometer_style_preview;
	@BindView(R.id.ll_cami_display_color)
	public LinearLayout ll_cami_display_color;
	@BindView(R.id.ll_cruise_control)
	public LinearLayout ll_cruise_control;
	@BindView(R.id.ll_kers)
	public LinearLayout ll_kers;
	@BindView(R.id.ll_notification_settings)
	public LinearLayout ll_notification_settings;
	@BindView(R.id.ll_speed_settings_eco)
	public LinearLayout ll_speed_settings_eco;
	@BindView(R.id.ll_taillight)
	public LinearLayout ll_taillight;
	@BindView(R.id.ll_ticks)
	public LinearLayout ll_ticks;
	@BindView(R.id.radioGroup_displayColor)
	public RadioGroup radioGroup_displayColor;
	@BindView(R.id.seekbar_break)
	public SeekBar seekbar_break;
	@BindView(R.id.seekbar_color_mode)
	public SeekBar seekbar_color_mode;
	@BindView(R.id.seekbar_display_color)
	public SeekBar seekbar_display_color;
	@BindView(R.id.seekbar_speedtop)
	public SeekBar seekbar_speed_top;
	@BindView(R.id.seekbar_speedeco)
	public SeekBar seekbar_speedeco;
	@BindView(R.id.seekbar_throttle)
	public SeekBar seekbar_throttle;
	@BindView(R.id.seekbarhex)
	public SeekBar seekbarhex;
	@BindView(R.id.show_max_speed)
	public SwitchCompat show_max_speed;
	@BindView(R.id.swcruise_control_switch)
	public SwitchCompat swcruise_control_switch;
	@BindView(R.id.switch_big_speedometerview)
	public SwitchCompat switch_big_speedometerview;
	@BindView(R.id.switch_dark_mode)
	public SwitchCompat switch_dark_mode;
	@BindView(R.id.switch_fahrenheit)
	public SwitchCompat switch_fahrenheit;
	@BindView(R.id.switch_lock_screenrotation)
	public SwitchCompat switch_lock_screenrotation;
	@BindView(R.id.switch_miles)
	public SwitchCompat switch_miles;
	@BindView(R.id.switch_notification_mode)
	public SwitchCompat switch_notification_mode;
	@BindView(R.id.switch_notification_mode_show_unit)
	public SwitchCompat switch_notification_mode_show_unit;
	@BindView(R.id.switch_padlock)
	public SwitchCompat switch_padlock;
	@BindView(R.id.switch_speedometer_mode)
	public SwitchCompat switch_speedometer_mode;
	@BindView(R.id.switch_throttle_brake_big_tires)
	public Switch switch_throttle_brake_big_tires;
	@BindView(R.id.switch_ticks)
	public SwitchCompat switch_ticks;
	@BindView(R.id.swtaillight_allways_on_switch)
	public SwitchCompat swtaillight_allways_on_switch;
	@BindView(R.id.themeview_preview)
	public ThemeView themeview_preview;
	@BindView(R.id.tvfirmware_version)
	public TextView tvfirmware_version;
	@BindView(R.id.tvvehicle_serial_number)
	public TextView tvvehicle_serial_number;
	@BindView(R.id.tx_ble_firmware_version_id)
	public TextView tx_ble_firmware_version_id;
	@BindView(R.id.tx_bms_firmware_version_id)
	public TextView tx_bms_firmware_version_id;
	@BindView(R.id.tx_default_max_range)
	public TextView tx_default_max_range;
	@BindView(R.id.tx_gps_logging_stae)
	public TextView tx_gps_logging_stae;
	@BindView(R.id.tx_notification_text_example)
	public TextView tx_notification_text_example;
	@BindView(R.id.tx_premium_status)
	public TextView tx_premium_status;
	@BindView(R.id.tx_seekbar_break)
	public TextView tx_seekbar_break;
	@BindView(R.id.tx_seekbar_color_mode)
	public TextView tx_seekbar_color_mode;
	@BindView(R.id.tx_seekbar_speed_top)
	public TextView tx_seekbar_speed_top;
	@BindView(R.id.tx_seekbar_speedeco)
	public TextView tx_seekbar_speedeco;
	@BindView(R.id.tx_seekbar_throttle)
	public TextView tx_seekbar_throttle;
	@BindView(R.id.tx_seekbar_hex_parameter)
	public TextView tx_seekbarhex_parameter;
	@BindView(R.id.tx_selected_notification_parameters)
	public TextView tx_selected_notification_parameters;
	@BindView(R.id.tx_vehicle_body_temperature)
	public TextView tx_vehicle_body_temperature;
	@BindView(R.id.tx_vehicle_current_km)
	public TextView tx_vehicle_current_km;
	@BindView(R.id.tx_vehicle_current_speed)
	public TextView tx_vehicle_current_speed;
	@BindView(R.id.tx_vehicle_custom_odometer)
	public TextView tx_vehicle_custom_odometer;
	@BindView(R.id.tx_vehicle_error_code)
	public TextView tx_vehicle_error_code;
	@BindView(R.id.tx_vehicle_kers_mode)
	public TextView tx_vehicle_kers_mode;
	@BindView(R.id.tx_vehicle_lock_status)
	public TextView tx_vehicle_lock_status;
	@BindView(R.id.tx_vehicle_name)
	public TextView tx_vehicle_name;
	@BindView(R.id.tx_vehicle_remaining_km)
	public TextView tx_vehicle_remaining_km;
	@BindView(R.id.tx_vehicle_time_since_boot)
	public TextView tx_vehicle_time_since_boot;
	@BindView(R.id.tx_vehicle_total_milage)
	public TextView tx_vehicle_total_milage;
	@BindView(R.id.tx_vehicle_total_riding_time)
	public TextView tx_vehicle_total_riding_time;
	@BindView(R.id.tx_vehicle_total_uptime)
	public TextView tx_vehicle_total_uptime;
	@BindView(R.id.tx_vehicle_trip_time)
	public TextView tx_vehicle_trip_time;
	@BindView(R.id.tx_vehicle_warning)
	public TextView tx_vehicle_warning;
	@BindView(R.id.v_graph_color_left)
	public View v_graph_color_left;
	@BindView(R.id.v_graph_color_right)
	public View v_graph_color_right;
	/**
	 * Each tracking flag is true only while the user drags the matching seekbar, so updateFragment
	 * does not move the thumb under the finger; customRangeEnabled mirrors the stored switch
	 * state.
	 */
	public boolean throttleTracking, breakTracking, speedTopTracking, speedEcoTracking, customRangeEnabled;
	/**
	 * lastPremiumPromptTime limits premium-screen launches from onFocusChanged to one per 1000 ms;
	 * lastUpdateTime limits the detailed readouts in updateFragment to one refresh per 200 ms.
	 */
	public long lastPremiumPromptTime, lastUpdateTime;
	/**
	 * Main-looper handler whose pending callbacks are all removed in onDestroyView, so none run
	 * against unbound views.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Holds the lazily created MainViewModel; nothing is resolved until the delegate is first
	 * read.
	 */
	public final Lazy viewModelDelegate;
	/**
	 * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
	 */
	public Unbinder unbinder;
	/**
	 * Initial unit labels, replaced in loadSettings once the miles and Fahrenheit settings are
	 * read.
	 */
	public String speedUnit = StringDecoder.decode(-8577490893226185757L), distanceUnit = StringDecoder.decode(-8577490914701022237L), temperatureUnit = StringDecoder.decode(-8577490927585924125L);
	public boolean padlockEnabled, lockScreenRotation, ticksEnabled;
	/**
	 * Both ranges are kept in the non-mile unit: editTextAction divides a miles entry by 0.621371
	 * before storing, and every display multiplies by AppUtils.getUnitFactor().
	 */
	public float customRange, defaultMaxRange;
	/**
	 * Scales total mileage, custom odometer and current speed in updateFragment; it is unboxed
	 * there, so loadSettings must have set it before the first Device update.
	 */
	public Float customSpeedMultiplier;
	/**
	 * notificationFlags is a bit mask in which bit i selects entry i of
	 * R.array.notification_parameters; loadSettings defaults it to 63, the six lowest bits.
	 */
	public int maxSpeed, notificationUpdateRate, notificationFlags, ticksCount;
	public boolean showMaxSpeed, notificationEnabled, notificationShowUnit;
	/**
	 * loggingDialog is dismissed in onPause when it is set.
	 */
	public android.app.Dialog loggingDialog, notificationParametersDialog;
	/**
	 * Filled from R.array.gps_logging_modes in loadSettings and read through getGpsLoggingOptions,
	 * which throws while it is still null.
	 */
	public String[] gpsLoggingOptions;
	/**
	 * Stored mileage offset in the same unit as stats.totalMileage / 1000; updateFragment
	 * subtracts it to produce the custom odometer.
	 */
	public double odometerBase;
	public boolean speedometerMode, bigSpeedometer;
	/**
	 * Index into ScooterUtilsKt.getDrawableItems() used for the style preview image.
	 */
	public int speedometerStyle;

	/**
	 * Only prepares the view-model delegate: the store and factory producers capture this fragment
	 * and run when the model is first requested.
	 */
	public ScooterBasicInformationFragment() {
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
		ScooterBasicInformationFragment$ViewModelStoreLambda storeProducer = new ScooterBasicInformationFragment$ViewModelStoreLambda(this);
		ScooterBasicInformationFragment$DefaultFactoryLambda factoryProducer = new ScooterBasicInformationFragment$DefaultFactoryLambda(this);
		Intrinsics.checkNotNullParameter(this, "$this$createViewModelLazy");
		Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
		Intrinsics.checkNotNullParameter(storeProducer, "storeProducer");
		this.viewModelDelegate = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
	}

	/**
	 * Unregistering here pairs with the registration in onResume, so Device updates are only
	 * delivered to a resumed fragment.
	 */
	@Override
	public void onPause() {
		super.onPause();
		// The check avoids unregistering a subscriber that was never registered.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		if (loggingDialog != null) {
			loggingDialog.dismiss();
		}
	}

	/**
	 * Binding must precede loadSettings, because loadSettings reads and configures the bound
	 * views.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(-8577515065302127645L));
		View rootView = inflater.inflate(R.layout.fragment_basic_info, container, false);
		unbinder = ButterKnife.bind(this, rootView);
		loadSettings();
		return rootView;
	}

	/**
	 * Sticky subscription: the last posted Device is delivered as soon as onResume registers, so
	 * the page fills without waiting for a new reading.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public final void updateFragment(Device stats) {
		Intrinsics.checkNotNullParameter(stats, StringDecoder.decode(-8577505453165319197L));
		// Updates that arrive while not resumed are ignored.
		if (!isResumed()) return;

		App.Companion companion = App.companion;
		Objects.requireNonNull(companion);

		// Each feature-gated section is shown or hidden both in this layout and in the matching
		// container found through the host activity.
		if (!App.currentLevel.hasFeature(Feature.CRUISE_CONTROL)) {
			ll_cruise_control.setVisibility(View.GONE);
			(requireActivity().findViewById(R.id.cruise_control_lay)).setVisibility(View.GONE);
		} else {
			ll_cruise_control.setVisibility(View.VISIBLE);
			(requireActivity().findViewById(R.id.cruise_control_lay)).setVisibility(View.VISIBLE);
		}
		if (!App.currentLevel.hasFeature(Feature.TAILLIGHT)) {
			ll_taillight.setVisibility(View.GONE);
			(requireActivity().findViewById(R.id.taillight_lay)).setVisibility(View.GONE);
		} else {
			ll_taillight.setVisibility(View.VISIBLE);
			(requireActivity().findViewById(R.id.taillight_lay)).setVisibility(View.VISIBLE);
		}
		if (!App.currentLevel.hasFeature(Feature.KERS)) {
			ll_kers.setVisibility(View.GONE);
			(requireActivity().findViewById(R.id.kers_mode_lay)).setVisibility(View.GONE);
		} else {
			(requireActivity().findViewById(R.id.kers_mode_lay)).setVisibility(View.VISIBLE);
			ll_kers.setVisibility(View.VISIBLE);
		}
		// The throttle and brake card depends on the firmware type held by Device.instance, not on
		// the stats argument; the card's visibility is changed only when it differs from the
		// wanted state.
		if (!Device.instance.bleFirmwareType.contentEquals(StringDecoder.decode(-8577505603489174557L))) {
			if (cardView_throttle_break_settings.getVisibility() != View.GONE) {
				cardView_throttle_break_settings.setVisibility(View.GONE);
			}
		} else {
			if (cardView_throttle_break_settings.getVisibility() != View.VISIBLE) {
				cardView_throttle_break_settings.setVisibility(View.VISIBLE);
			}
			// The display-color seekbar receives the whole flags value, not just its low bits.
			seekbar_display_color.setProgress(stats.flags);

			if (!throttleTracking) {
				// Progress is offset by 50 because the throttle listener adds 50 back; for example
				// a throttle of 80 gives progress 30, which the label shows as 80.
				seekbar_throttle.setProgress(stats.throttle - 50);
			}
			if (!breakTracking) {
				// Same 50 offset as the throttle: brake 65 gives progress 15.
				seekbar_break.setProgress(stats.brake - 50);
			}
			// This row is only made visible here; nothing in this method hides it again for other
			// versions.
			if (stats.bleFirmwareVersion == 74) {
				ll_cami_display_color.setVisibility(View.VISIBLE);
			}
			// The low four bits choose the radio button: 0 green, 4 orange, 8 red. For example
			// flags 0x34 gives 4, so orange is checked; any other low-nibble value leaves the
			// current check unchanged.
			short flags2 = (short) (stats.flags & 15);
			if (flags2 == 0) {
				radioGroup_displayColor.check(R.id.rb_green);
			} else {
				if (flags2 == 4) {
					radioGroup_displayColor.check(R.id.rb_orange);
				} else if (flags2 == 8) {
					radioGroup_displayColor.check(R.id.rb_red);
				}
			}
			// Custom BLE version is taken from Device.instance and shown after a fixed prefix.
			ble_custom_firmware_version.setText(StringDecoder.decode(-8577505642143880221L) + Device.instance.customBleVersion);
		}
		if (!App.currentLevel.hasFeature(Feature.EX_LIGHT)) {
			cardView_ex_lightSettings.setVisibility(View.GONE);
		} else {
			cardView_ex_lightSettings.setVisibility(View.VISIBLE);
		}
		// The speed card needs both App.accentColor equal to 2 and the SPEED_SETTINGS feature; the
		// top-speed seekbar shows stats.speedTop unchanged.
		if (App.accentColor == 2 && App.currentLevel.hasFeature(Feature.SPEED_SETTINGS)) {
			cardView_speed_settings.setVisibility(View.VISIBLE);
			if (!speedTopTracking) {
				seekbar_speed_top.setProgress(stats.speedTop);
			}
		} else {
			cardView_speed_settings.setVisibility(View.GONE);
		}
		// At BASIC level the eco row is also hidden when the serial number's fourth character is
		// 'E'; thanks to short-circuiting charAt(3) is only evaluated at BASIC level.
		if (App.accentColor == 2 && App.currentLevel.hasFeature(Feature.SPEED_ECO) && (App.currentLevel != Level.BASIC || stats.serialNumber.charAt(3) != 'E')) {
			ll_speed_settings_eco.setVisibility(View.VISIBLE);
			if (!speedEcoTracking) {
				// speedEco is stored in tenths of the seekbar scale, matching the listener that
				// sends progress * 10; speedEco 150 gives progress 15.
				seekbar_speedeco.setProgress((short) (stats.speedEco / 10.0));
			}
		} else {
			ll_speed_settings_eco.setVisibility(View.GONE);
		}
		// The detailed readouts are refreshed at most once every 200 ms
		if (System.currentTimeMillis() - lastUpdateTime > (long) 200) {
			lastUpdateTime = System.currentTimeMillis();
			// The temperature is truncated to a short before formatting; in Fahrenheit mode it is
			// converted by AppUtils.convertTemperature.
			short temperature = (short) stats.getBodyTemperature();
			if (!AppUtils.isFahrenheit()) {
				tx_vehicle_body_temperature.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577505650733814813L), (double) (temperature), StringDecoder.decode(-8577505685093553181L)));
			} else {
				tx_vehicle_body_temperature.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577505899841917981L), AppUtils.convertTemperature((int) temperature), StringDecoder.decode(-8577505934201656349L)));
			}
			swtaillight_allways_on_switch.setChecked(stats.isTaillightOn());
			swcruise_control_switch.setChecked(stats.cruiseControl);
			// Bit 4 (value 16) of flags drives the big-tires switch; the color logic above uses
			// only bits 0 to 3.
			switch_throttle_brake_big_tires.setChecked((short) (stats.flags & 16) > 0);
			tvvehicle_serial_number.setText(stats.serialNumber);
			tx_vehicle_lock_status.setText(String.valueOf(stats.getLockStatus()));
			tx_vehicle_trip_time.setText(AppUtils.formatDuration(stats.tripTime));
			tx_vehicle_error_code.setText(String.valueOf(stats.errorCode));
			tx_vehicle_warning.setText(String.valueOf(stats.warning));
			tvfirmware_version.setText(stats.firmwareVersion.toString());
			tx_ble_firmware_version_id.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577506148950021149L), Device.instance.bleFirmwareVersion));
			tx_bms_firmware_version_id.setText(Device.instance.bmsFirmwareVersion);
			// Remaining range = battery / 100 × (customRange when positive, otherwise
			// defaultMaxRange) × unit factor; battery 80 with no custom range and a default of 30
			// gives 0.8 × 30 = 24 before unit conversion.
			double scItem1 = (double) ((short) stats.battery) / 100.0;
			double scItem3 = (customRange > 0 ? customRange : defaultMaxRange);
			double odo = scItem1 * scItem3 * AppUtils.getUnitFactor();
			tx_vehicle_remaining_km.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577506372288320541L), odo, distanceUnit));
			// totalMileage is divided by 1000 and scaled by the custom multiplier before unit
			// conversion.
			double totalMilage = (stats.totalMileage / 1000.0);
			double _totalMelage = (totalMilage * (customSpeedMultiplier));
			tx_vehicle_total_milage.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577506608511521821L), _totalMelage * AppUtils.getUnitFactor(), distanceUnit));
			// Custom odometer = (total − odometerBase) × multiplier, clamped at zero; for
			// totalMileage 1234567, base 1000 and multiplier 1.1 that is 234.567 × 1.1 ≈ 258.02.
			double Odometer = (totalMilage - (odometerBase)) * (customSpeedMultiplier);
			if (Odometer < 0) {
				Odometer = 0;
			}
			tx_vehicle_custom_odometer.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577506844734723101L), Odometer * AppUtils.getUnitFactor(), distanceUnit));
			// Current speed is divided by 1000 and scaled by the same multiplier as the mileage
			// readouts.
			final double sweet_spot = (stats.currentSpeed / 1000.0) * (customSpeedMultiplier);
			tx_vehicle_current_speed.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577507080957924381L), sweet_spot * AppUtils.getUnitFactor(), speedUnit));
			// Narrowed to a short, then divided by 100; 1250 is shown as 12.5 before unit
			// conversion.
			int currentKm = (short) stats.currentKm;
			tx_vehicle_current_km.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577507317181125661L), currentKm / 100.0 * AppUtils.getUnitFactor(), distanceUnit));

			int timeSinceBoot = (short) stats.timeSinceBoot;
			// 32767, the largest short, is treated as "not present" instead of being formatted as
			// a duration.
			if (timeSinceBoot == 32767) {
				tx_vehicle_time_since_boot.setText(getString(R.string.information_not_present));
			} else {
				tx_vehicle_time_since_boot.setText(AppUtils.formatDuration(timeSinceBoot));
			}
			int ridingTime = stats.totalRidingTime;
			tx_vehicle_total_riding_time.setText(AppUtils.formatDuration(ridingTime));
			int warningId = stats.totalUptime;
			tx_vehicle_total_uptime.setText(AppUtils.formatDuration(warningId));
			// kersMode narrowed to a short indexes R.array.kers_modes directly, so a mode outside
			// the array's range throws.
			int errorCodeId = (short) stats.kersMode;
			String kers_mode = getResources().getStringArray(R.array.kers_modes)[errorCodeId];
			tx_vehicle_kers_mode.setText(kers_mode);
		}
	}

	/**
	 * Reads every stored setting into fields and views and attaches the seekbar listeners; it runs
	 * once per view creation, after ButterKnife has bound the views. Most keys include
	 * App.primaryText, so settings are per scooter, and several values are also pushed into
	 * ScooterService's static holders.
	 */
	public final void loadSettings() {
		Boolean T = Boolean.TRUE;
		Boolean F = Boolean.FALSE;
		TooltipCompat.setTooltipText(iv_restore_odometer, iv_restore_odometer.getContentDescription());
		TooltipCompat.setTooltipText(tx_vehicle_trip_time, tx_vehicle_trip_time.getContentDescription());
		TooltipCompat.setTooltipText(tx_vehicle_time_since_boot, tx_vehicle_time_since_boot.getContentDescription());
		TooltipCompat.setTooltipText(tx_vehicle_custom_odometer, tx_vehicle_custom_odometer.getContentDescription());
		TooltipCompat.setTooltipText(tx_vehicle_warning, tx_vehicle_warning.getContentDescription());
		TooltipCompat.setTooltipText(tx_vehicle_error_code, tx_vehicle_error_code.getContentDescription());
		TooltipCompat.setTooltipText(tx_vehicle_custom_odometer, tx_vehicle_custom_odometer.getContentDescription());
		// Each picker gets a shared singleton listener; none of them hold a reference to this
		// fragment.
		color_picker_view1.addOnColorChangedListener(HueSliderListener.INSTANCE);
		color_picker_view2.addOnColorChangedListener(HueSliderListener2.INSTANCE);
		color_picker_view3.addOnColorChangedListener(HueColorListener2.INSTANCE);
		color_picker_view4.addOnColorChangedListener(HueColorListener.INSTANCE);
		// The listener is built from the host cast to ScooterInformationActivity, so this fragment
		// must be hosted by that activity.
		tx_vehicle_lock_status.setOnClickListener(new ScooterInfoClickListener4((ScooterInformationActivity) requireActivity()));
		gpsLoggingOptions = getResources().getStringArray(R.array.gps_logging_modes);
		// The unit labels are chosen before anything below formats distances or speeds with them.
		if (!AppUtils.isMiles()) {
			distanceUnit = StringDecoder.decode(-8577495540380800029L);
			speedUnit = StringDecoder.decode(-8577495553265701917L);
		} else {
			distanceUnit = StringDecoder.decode(-8577495574740538397L);
			speedUnit = StringDecoder.decode(-8577495587625440285L);
		}
		temperatureUnit = AppUtils.isFahrenheit() ? StringDecoder.decode(-8577495604805309469L) : StringDecoder.decode(-8577495617690211357L);

		Objects.requireNonNull(App.companion);
		customRangeEnabled = KeyValueStore.get(Flags.customRangeEnabledKey(App.primaryText), F);
		AppUtils.setVisible(cv_premium_ll_custom_range_estimation, customRangeEnabled);
		cv_premium_custom_range_sw.setEnabled(true);
		// The tag is non-null only while setChecked runs and is cleared straight after, so the
		// programmatic change is marked and later user toggles are not.
		cv_premium_custom_range_sw.setTag(StringDecoder.decode(-8577496030007071773L));
		cv_premium_custom_range_sw.setChecked(customRangeEnabled);
		cv_premium_custom_range_sw.setTag(null);

		// The stored GPS logging mode is used directly as an index into the options array.
		Integer gpsLogging = KeyValueStore.get(Flags.gpsLoggingKey(), AppUtils.defaultGpsLogging);

		// The label is only set when the mode equals one of the three known values; any other
		// stored value leaves the text as laid out.
		if (gpsLogging != null) {
			if (gpsLogging.intValue() == AppUtils.GpsLoggingMode.FIRST.value) {
				tx_gps_logging_stae.setText(getGpsLoggingOptions()[AppUtils.GpsLoggingMode.FIRST.value]);
			} else if (gpsLogging.intValue() == AppUtils.GpsLoggingMode.SECOND.value) {
				tx_gps_logging_stae.setText(getGpsLoggingOptions()[AppUtils.GpsLoggingMode.SECOND.value]);
			} else if (gpsLogging.intValue() == AppUtils.GpsLoggingMode.THIRD.value) {
				tx_gps_logging_stae.setText(getGpsLoggingOptions()[AppUtils.GpsLoggingMode.THIRD.value]);
			}
		}

		// With no stored base the custom odometer equals the total mileage.
		Number odometerBase = KeyValueStore.get(Flags.odometerBaseKey(App.primaryText), Double.valueOf(0));
		this.odometerBase = odometerBase.doubleValue();
		customRange = AppUtils.getCustomRange(App.primaryText);
		// The field and hint are filled only for a positive custom range, so zero means "not set"
		// and the field keeps its layout text.
		if (customRange > 0) {
			etx_custom_range.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577496438028964893L), (AppUtils.getUnitFactor() * customRange)));
			etx_custom_range_layout.setHint(getString(R.string.custom_range_info, distanceUnit));
		}
		// Falls back to 30 in the stored unit when no default range was saved.
		defaultMaxRange = KeyValueStore.get(Flags.defaultMaxRangeKey(App.primaryText), Float.valueOf(30)).floatValue();
		tx_default_max_range.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577497142403601437L), (AppUtils.getUnitFactor() * defaultMaxRange), distanceUnit));
		StringDecoder.decode(-8577497378626802717L);
		customSpeedMultiplier = AppUtils.getCustomSpeedMultiplier(App.primaryText);
		// The multiplier field is filled only when the stored multiplier is positive.
		if (customSpeedMultiplier > 0) {
			etx_custom_speed_multiplier.setText(String.valueOf(customSpeedMultiplier));
		}
		// The default is 45 converted with the unit factor and rounded; with a factor of 1 it is
		// 45.
		maxSpeed = (int) Math.round(KeyValueStore.get(Flags.maxSpeedKey(App.primaryText), (int) Math.round(45 * AppUtils.getUnitFactor())).doubleValue());
		if (maxSpeed > 0) {
			etx_speedometer_max_speed.setText(String.valueOf(maxSpeed));
			etx_speedometer_max_speed_layout.setHint(getString(R.string.speedometer_max_speed, speedUnit));
		}
		// Defaults to 1; a positive rate is also pushed into ScooterService so the service uses it
		// without reading the store.
		notificationUpdateRate = KeyValueStore.get(StringDecoder.decode(-8577440530439672861L) + App.primaryText, 1).intValue();
		if (notificationUpdateRate > 0) {
			etx_notification_update_rate.setText(String.valueOf(notificationUpdateRate));
			ScooterService.notificationUpdateRate.set(notificationUpdateRate);
		}
		// Defaults to 5 ticks.
		ticksCount = KeyValueStore.get(Flags.ticksCountKey(App.primaryText), 5);
		if (ticksCount > 0) {
			etx_ticks_count.setText(String.valueOf(ticksCount));
		}
		// The label follows every progress change, but the pickers and the scooter are only
		// updated when the drag ends.
		seekbar_color_mode.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577484613983999005L));
				String[] led_mode_options = getResources().getStringArray(R.array.led_mode_options);
				Intrinsics.checkNotNullExpressionValue(led_mode_options, StringDecoder.decode(-8577484648343737373L));
				// The progress value indexes R.array.led_mode_options directly, so the seekbar
				// range must match that array.
				tx_seekbar_color_mode.setText(led_mode_options[progress * 1]);
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577484893156873245L));
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577484927516611613L));
				int position = seekBar.getProgress() * 1;
				String[] led_mode_options = getResources().getStringArray(R.array.led_mode_options);
				Intrinsics.checkNotNullExpressionValue(led_mode_options, StringDecoder.decode(-8577484961876349981L));
				int[] led_mode_options2 = getResources().getIntArray(R.array.led_mode_values);
				Intrinsics.checkNotNullExpressionValue(led_mode_options2, StringDecoder.decode(-8577485206689485853L));
				String text = led_mode_options[position];
				// R.array.led_mode_values maps the position to how many pickers to show: 0 hides
				// all four, 1 shows one, 2 shows two, 4 shows all four, and any other value leaves
				// visibility unchanged.
				switch (led_mode_options2[position]) {
					case 0: {
						color_picker_view1.setVisibility(View.INVISIBLE);
						color_picker_view2.setVisibility(View.INVISIBLE);
						color_picker_view3.setVisibility(View.INVISIBLE);
						color_picker_view4.setVisibility(View.INVISIBLE);
						break;
					}
					default: {
						break;
					}
					case 1: {
						color_picker_view1.setVisibility(View.VISIBLE);
						color_picker_view2.setVisibility(View.INVISIBLE);
						color_picker_view3.setVisibility(View.INVISIBLE);
						color_picker_view4.setVisibility(View.INVISIBLE);
						break;
					}
					case 2: {
						color_picker_view1.setVisibility(View.VISIBLE);
						color_picker_view2.setVisibility(View.VISIBLE);
						color_picker_view3.setVisibility(View.INVISIBLE);
						color_picker_view4.setVisibility(View.INVISIBLE);
						break;
					}
					case 4: {
						color_picker_view1.setVisibility(View.VISIBLE);
						color_picker_view2.setVisibility(View.VISIBLE);
						color_picker_view3.setVisibility(View.VISIBLE);
						color_picker_view4.setVisibility(View.VISIBLE);
						break;
					}
				}
				tx_seekbar_color_mode.setText(text);
				if (ScooterManager.isConnected()) {
					// The position is sent, not the mapped value; for example position 2 with
					// mapped value 2 shows two pickers and sends 2.
					ScooterManager.sendControlByte('\0', (short) position);
				}
			}
		});
		// Throttle scale is progress + 50, so progress 0 means 50.
		seekbar_throttle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577485490157327389L));
				tx_seekbar_throttle.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577485524517065757L), (progress * 1) + 50));
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577485747855365149L));
				// Set at the start of a drag so updateFragment stops overwriting the thumb until
				// the drag ends.
				throttleTracking = true;
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577485782215103517L));
				int throttle = seekBar.getProgress() * 1 + 50;
				tx_seekbar_throttle.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577485816574841885L), throttle));
				if (ScooterManager.isConnected()) {
					// Sent only while connected, but Device.instance is updated either way so the
					// next refresh shows the chosen value.
					ScooterManager.sendBleWrite((char) 1, (short) throttle);
				}
				Device.instance.throttle = (short) throttle;
				throttleTracking = false;
			}
		});
		// Same scheme as the throttle: progress + 50, written with code 2, stored in
		// Device.instance.brake.
		seekbar_break.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577486039913141277L));
				tx_seekbar_break.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577486074272879645L), (progress * 1) + 50));
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577486297611179037L));
				breakTracking = true;
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577486331970917405L));
				int brake = seekBar.getProgress() * 1 + 50;
				tx_seekbar_break.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577486366330655773L), brake));
				if (ScooterManager.isConnected()) {
					ScooterManager.sendBleWrite((char) 2, (short) brake);
				}
				Device.instance.brake = (short) brake;
				breakTracking = false;
			}
		});
		// The top speed uses progress unchanged; it is sent with sendReadRequest and code 1.
		seekbar_speed_top.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577486589668955165L));
				tx_seekbar_speed_top.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577486624028693533L), progress * 1));
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577486855956927517L));
				speedTopTracking = true;
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577486890316665885L));
				int progress = seekBar.getProgress() * 1;
				tx_seekbar_speed_top.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577486924676404253L), progress));
				if (ScooterManager.isConnected()) {
					ScooterManager.sendReadRequest((char) 1, (short) progress);
				}
				Device.instance.speedTop = (short) progress;
				speedTopTracking = false;
			}
		});
		// The eco speed is sent and stored as progress × 10, the inverse of the division by 10 in
		// updateFragment; progress 15 sends 150.
		seekbar_speedeco.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577487156604638237L));
				tx_seekbar_speedeco.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577487190964376605L), progress * 1));
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577487422892610589L));
				speedEcoTracking = true;
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577487457252348957L));
				int progress = seekBar.getProgress() * 1;
				tx_seekbar_speedeco.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577487491612087325L), progress));
				if (ScooterManager.isConnected()) {
					ScooterManager.sendReadRequest((char) 2, (short) (10 * progress));
				}
				Device.instance.speedEco = (short) (progress * 10);
				speedEcoTracking = false;
			}
		});
		// The premium status text picks one of two strings depending on
		// ScooterInformationActivity.adsRemoved.
		tx_premium_status.setText(String.format(StringDecoder.decode(-8577498710066664477L), StringDecoder.decode(-8577498740131435549L), StringDecoder.decode(ScooterInformationActivity.adsRemoved ? -8577498795966010397L : -8577498813145879581L)));
		tx_vehicle_error_code.getContentDescription();
		StringDecoder.decode(-8577498993534506013L);
		// App.themeStyle indexes ScooterUtilsKt.getColorItems(), so it must be within that list.
		themeview_preview.setTheme((ColorItem) ScooterUtilsKt.getColorItems().get(App.themeStyle));
		// The stored vehicle name is shown unless it is null or equals the compared string; both
		// of those cases show the same fallback text.
		String vehicleName = App.secondaryText;
		if (vehicleName != null) {
			String getString2 = StringDecoder.decode(-8577499049369080861L);
			if (vehicleName == null) {
				throw new NullPointerException(StringDecoder.decode(-8577499070843917341L));
			} else if (!vehicleName.contentEquals(getString2)) {
				tx_vehicle_name.setText(App.secondaryText);
			} else {
				tx_vehicle_name.setText(StringDecoder.decode(-8577499302772151325L));
			}
		} else {
			tx_vehicle_name.setText(StringDecoder.decode(-8577499302772151325L));
		}
		// Dark mode defaults to true and is copied into App.darkMode before the switch is updated.
		Boolean darkMode = KeyValueStore.get(Flags.darkModeKey(), T);
		Intrinsics.checkNotNullExpressionValue(darkMode, StringDecoder.decode(-8577499307067118621L));
		App.darkMode = darkMode;
		switch_dark_mode.setTag(StringDecoder.decode(-8577499685024240669L));
		switch_dark_mode.setChecked(App.darkMode);
		switch_dark_mode.setTag(null);
		switch_miles.setTag(StringDecoder.decode(-8577499715089011741L));
		switch_miles.setChecked(AppUtils.isMiles());
		switch_miles.setTag(null);
		switch_fahrenheit.setTag(StringDecoder.decode(-8577499745153782813L));
		switch_fahrenheit.setChecked(AppUtils.isFahrenheit());
		switch_fahrenheit.setTag(null);
		// The switch is updated only when it differs from the stored value, which avoids a
		// redundant checked-change event.
		Boolean speedometerMode = KeyValueStore.get(Flags.speedometerModeKey(App.primaryText), T);
		Intrinsics.checkNotNullExpressionValue(speedometerMode, StringDecoder.decode(-8577499775218553885L));
		this.speedometerMode = speedometerMode;
		if (switch_speedometer_mode.isChecked() != this.speedometerMode) {
			switch_speedometer_mode.setTag(StringDecoder.decode(-8577500273434760221L));
			switch_speedometer_mode.setChecked(this.speedometerMode);
			switch_speedometer_mode.setTag(null);
		}
		Boolean bigSpeedometer = KeyValueStore.get(Flags.bigSpeedometerKey(App.primaryText), F);
		Intrinsics.checkNotNullExpressionValue(bigSpeedometer, StringDecoder.decode(-8577500303499531293L));
		this.bigSpeedometer = bigSpeedometer;
		if (switch_big_speedometerview.isChecked() != this.bigSpeedometer) {
			switch_big_speedometerview.setTag(StringDecoder.decode(-8577500848960377885L));
			switch_big_speedometerview.setChecked(this.bigSpeedometer);
			switch_big_speedometerview.setTag(null);
		}

		// The default style is BIG when the big speedometer is on. Otherwise it comes from a
		// remote-config value. The result indexes ScooterUtilsKt.getDrawableItems(), so an
		// out-of-range value throws.
		Number speedometerStyle = KeyValueStore.get(Flags.speedometerStyleKey(App.primaryText), this.bigSpeedometer ? AppUtils.SpeedometerStyle.BIG.value : (int) FirebaseRemoteConfig.getInstance().getLong(StringDecoder.decode(-8577500879025148957L)));
		Intrinsics.checkNotNullExpressionValue(speedometerStyle, StringDecoder.decode(-8577500947744625693L));
		this.speedometerStyle = speedometerStyle.intValue();
		iv_speedometer_style_preview.setImageResource(((IconItem) ScooterUtilsKt.getDrawableItems().get(this.speedometerStyle)).iconRes);

		// The padlock default is the negation of the disabled flag, which itself defaults to true,
		// so with neither key stored the padlock is off.
		Boolean padlockDisabled = KeyValueStore.get(Flags.padlockDisabledKey(App.primaryText), T);
		Boolean padlockEnabled = KeyValueStore.get(Flags.padlockEnabledKey(App.primaryText), !padlockDisabled);
		Intrinsics.checkNotNullExpressionValue(padlockEnabled, StringDecoder.decode(-8577502197580108829L));
		this.padlockEnabled = padlockEnabled;
		if (switch_padlock.isChecked() != this.padlockEnabled) {
			switch_padlock.setTag(StringDecoder.decode(-8577502545472459805L));
			switch_padlock.setChecked(this.padlockEnabled);
			switch_padlock.setTag(null);
		}

		Boolean lockScreenRotation = KeyValueStore.get(Flags.lockScreenRotationKey(App.primaryText), F);
		Intrinsics.checkNotNullExpressionValue(lockScreenRotation, StringDecoder.decode(-8577502575537230877L));
		this.lockScreenRotation = lockScreenRotation;
		if (switch_lock_screenrotation.isChecked() != this.lockScreenRotation) {
			switch_lock_screenrotation.setTag(StringDecoder.decode(-8577502957789320221L));
			switch_lock_screenrotation.setChecked(this.lockScreenRotation);
			switch_lock_screenrotation.setTag(null);
		}

		Boolean ticksEnabled = KeyValueStore.get(Flags.ticksEnabledKey(App.primaryText), F);
		Intrinsics.checkNotNullExpressionValue(ticksEnabled, StringDecoder.decode(-8577502987854091293L));
		this.ticksEnabled = ticksEnabled;
		if (switch_ticks.isChecked() != this.ticksEnabled) {
			switch_ticks.setTag(StringDecoder.decode(-8577503481775330333L));
			switch_ticks.setChecked(this.ticksEnabled);
			switch_ticks.setTag(null);
		}
		// The ticks settings row is visible only while ticks are enabled.
		AppUtils.setVisible(ll_ticks, this.ticksEnabled);
		// Showing the maximum speed defaults to true.
		Boolean showMaxSpeed = KeyValueStore.get(Flags.showMaxSpeedKey(App.primaryText), T);
		Intrinsics.checkNotNullExpressionValue(showMaxSpeed, StringDecoder.decode(-8577503511840101405L));
		this.showMaxSpeed = showMaxSpeed;
		if (show_max_speed.isChecked() != this.showMaxSpeed) {
			show_max_speed.setTag(StringDecoder.decode(-8577504001466373149L));
			show_max_speed.setChecked(this.showMaxSpeed);
			show_max_speed.setTag(null);
		}
		// Selected notification parameters are rebuilt from the stored mask: only bits below the
		// parameter count survive, and the rebuilt mask is written back to ScooterService, the
		// field and the store.
		ArrayList<Integer> checkedOptions = new ArrayList<>();
		Number notificationFlags = KeyValueStore.get(Flags.notificationFlagsKey(App.primaryText), 63);
		Intrinsics.checkNotNullExpressionValue(notificationFlags, StringDecoder.decode(-8577491052139975709L));
		this.notificationFlags = notificationFlags.intValue();
		// expandBits turns the mask into one boolean per entry of R.array.notification_parameters.
		boolean[] selectedBooleans = AppUtils.expandBits(this.notificationFlags, getResources().getStringArray(R.array.notification_parameters).length);
		String[] notificationModes = getResources().getStringArray(R.array.notification_parameters);
		Intrinsics.checkNotNullExpressionValue(notificationModes, StringDecoder.decode(-8577491550356182045L));
		for (int i = 0; i < selectedBooleans.length; i++) {
			if (selectedBooleans[i]) {
				checkedOptions.add(Integer.valueOf(i));
			}
		}
		StringBuilder sb = new StringBuilder(getString(R.string.notifications_format_info));
		int flags = 0;
		for (int i = 0; i < notificationModes.length; i++) {
			if (checkedOptions.contains(Integer.valueOf(i))) {
				// Sets bit i again (2 to the power i); with stored mask 0b100101 and six
				// parameters, indices 0, 2 and 5 give flags 37.
				flags |= (int) Math.pow(2, (double) i);
				sb.append(notificationModes[i]);
				// A separator follows every selected name except the last selected index, which
				// gets the closing string instead.
				if (i < checkedOptions.get(checkedOptions.size() - 1)) {
					sb.append(StringDecoder.decode(-8577491790874350621L));
				} else {
					sb.append(StringDecoder.decode(-8577491803759252509L));
				}
			}
		}
		// The normalised mask reaches the service before it is stored, so both hold the same
		// value.
		ScooterService.notificationFlags.set(flags);
		this.notificationFlags = flags;
		App.Companion companion = App.companion;
		Objects.requireNonNull(companion);
		KeyValueStore.put(Flags.notificationFlagsKey(App.primaryText), flags);
		tx_selected_notification_parameters.setText(sb.toString());

		// Uses the notificationShowUnit field as it stands, which is only loaded further down.
		updateNotificationText();

		// Notifications default to off; the value is pushed to ScooterService and also controls
		// the visibility of the notification settings row.
		Boolean notificationEnabled = KeyValueStore.get(StringDecoder.decode(-8577440440245359645L) + App.primaryText, F);
		Intrinsics.checkNotNullExpressionValue(notificationEnabled, StringDecoder.decode(-8577504031531144221L));
		this.notificationEnabled = notificationEnabled;
		ScooterService.notificationEnabled.set(this.notificationEnabled);
		AppUtils.setVisible(ll_notification_settings, this.notificationEnabled);
		if (switch_notification_mode.isChecked() != this.notificationEnabled) {
			switch_notification_mode.setTag(StringDecoder.decode(-8577504529747350557L));
			switch_notification_mode.setChecked(this.notificationEnabled);
			switch_notification_mode.setTag(null);
		}
		Boolean notificationShowUnit = KeyValueStore.get(StringDecoder.decode(-8577440719418233885L) + App.primaryText, T);
		Intrinsics.checkNotNullExpressionValue(notificationShowUnit, StringDecoder.decode(-8577504559812121629L));
		this.notificationShowUnit = notificationShowUnit;
		ScooterService.notificationShowUnit.set(this.notificationShowUnit);
		// Called again now that notificationShowUnit is loaded, because the earlier call used the
		// field's previous value.
		updateNotificationText();
		if (switch_notification_mode_show_unit.isChecked() != this.notificationShowUnit) {
			switch_notification_mode_show_unit.setTag(StringDecoder.decode(-8577505272776692765L));
			switch_notification_mode_show_unit.setChecked(this.notificationShowUnit);
			switch_notification_mode_show_unit.setTag(null);
		}

		// The graph color swatches are painted from the stored left and right colors;
		// chooseAxisColor starts its picker from these same values.
		int ColorLeft = AppUtils.getColorLeft(getActivity());
		v_graph_color_left.setBackgroundColor(ColorLeft);
		int ColorRight = AppUtils.getColorRight(getActivity());
		v_graph_color_right.setBackgroundColor(ColorRight);
		// Progress 0..255 selects a window into Device.instance.rawBytes: 32 bytes starting at 2 ×
		// progress, so progress 0x10 shows bytes 32 to 63.
		seekbarhex.setMax(0xff);
		seekbarhex.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				int x = (seekBar.getWidth() - 2 * seekBar.getThumbOffset()) * progress / seekBar.getMax();
				// Arrays.copyOfRange pads with zeros when the window runs past the end of
				// rawBytes, and throws when the start itself is beyond the array.
				tx_seekbarhex_parameter.setText(
						StringDecoder.decode(-8577487757900059677L) +
								Integer.toHexString(progress)
								+ StringDecoder.decode(-8577487762195026973L) +
								HexUtils.toHex(Arrays.copyOfRange(Device.instance.rawBytes, progress * 2, progress * 2 + 32))
				);
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577487766489994269L));
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
				Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8577487800849732637L));
			}
		});

		// Tagged while clearing focus so that onFocusChanged ignores the change
		etx_custom_range.setTag(StringDecoder.decode(-8577505302841463837L));
		etx_custom_range.clearFocus();
		etx_custom_range.setTag(null);
		etx_custom_speed_multiplier.setTag(StringDecoder.decode(-8577505332906234909L));
		etx_custom_speed_multiplier.clearFocus();
		etx_custom_speed_multiplier.setTag(null);
		etx_notification_update_rate.setTag(StringDecoder.decode(-8577505362971005981L));
		etx_notification_update_rate.clearFocus();
		etx_notification_update_rate.setTag(null);
		etx_speedometer_max_speed.setTag(StringDecoder.decode(-8577505393035777053L));
		etx_speedometer_max_speed.clearFocus();
		etx_speedometer_max_speed.setTag(null);
		etx_ticks_count.setTag(StringDecoder.decode(-8577505423100548125L));
		etx_ticks_count.clearFocus();
		etx_ticks_count.setTag(null);
	}

	/**
	 * Registration also triggers immediate delivery of the sticky Device to updateFragment.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// The check prevents a second registration, which EventBus rejects with an exception.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		if (requireActivity().getCurrentFocus() != null) {
			// getResourceName throws for a focused view whose id has no resource entry; the catch
			// absorbs that.
			try {
				String text = StringDecoder.decode(-8577495192488449053L);
				Resources resources = getResources();
				View currentFocus = requireActivity().getCurrentFocus();
				Intrinsics.stringPlus(text, resources.getResourceName(currentFocus.getId()));
			} catch (Exception ex) {
			}
		}
		// The premium promotion card is visible only while adsRemoved is false.
		if (!ScooterInformationActivity.adsRemoved) {
			cardview_premium_ads.setVisibility(View.VISIBLE);
		} else {
			cardview_premium_ads.setVisibility(View.GONE);
		}

		(requireActivity().findViewById(R.id.barrier)).requestFocus();
	}

	/**
	 * Rereads the custom range on every start, before onResume; as in loadSettings, the field is
	 * refilled only for a positive value.
	 */
	@Override
	public void onStart() {
		super.onStart();
		Objects.requireNonNull(App.companion);
		customRange = AppUtils.getCustomRange(App.primaryText);
		if (customRange > 0) {
			etx_custom_range.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577515103956833309L), (AppUtils.getUnitFactor() * customRange)));
			etx_custom_range_layout.setHint(getString(R.string.custom_range_info, distanceUnit));
		}
	}

	/**
	 * Opens a single-choice list with the stored mode pre-checked; its index matches the option
	 * order used by loadSettings.
	 */
	@OnClick
	public final void showGPSLoggingDialog() {
		Integer gpsLoggin = KeyValueStore.get(Flags.gpsLoggingKey(), AppUtils.defaultGpsLogging);
		DialogBuilder.Builder gpsLoggingDialog = new DialogBuilder.Builder(requireActivity());
		String title = StringDecoder.decode(-8577523015286592541L);
		gpsLoggingDialog.params.mTitle = title;
		String[] items = this.getGpsLoggingOptions();
		Intrinsics.checkNotNullExpressionValue(gpsLoggin, StringDecoder.decode(-8577523139840644125L));
		int gpsLogMode = gpsLoggin.intValue();

		// The choice is handled by GpsLoggingChoiceListener, which receives this fragment.
		GpsLoggingChoiceListener listener = new GpsLoggingChoiceListener(this);
		DialogBuilder.Params params = gpsLoggingDialog.params;
		params.mItems = items;
		params.mOnClickListener = listener;
		params.mCheckedItem = gpsLogMode;
		params.mIsSingleChoice = true;
		gpsLoggingDialog.show();
	}

	/**
	 * The analytics screen name and soft-input mode are set only when the page becomes visible
	 * while added and already resumed.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser && this.isAdded()) {
			FirebaseAnalytics mFirebaseAnalytics = App.companion.getAnalytics();
			if (isResumed()) {
				mFirebaseAnalytics.setCurrentScreen(this.requireActivity(), ScooterBasicInformationFragment.class.getSimpleName(), ScooterBasicInformationFragment.class.getSimpleName());
				this.requireActivity().getWindow().setSoftInputMode(35);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * After unbind the bound view fields are released; updateFragment stays off them because it
	 * requires isResumed.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
		// A null token removes every pending callback and message on this handler.
		mainHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Without adsRemoved, a tap clears focus under a tag, so onFocusChanged returns early, and
	 * opens Premium_Showroom_Activity; with adsRemoved the tap does nothing.
	 */
	@OnClick
	public final void onClickEditText(View view) {
		Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-8577509456074839069L));
		if (!ScooterInformationActivity.adsRemoved) {
			view.setTag(StringDecoder.decode(-8577509477549675549L));
			view.clearFocus();
			view.setTag(null);
			Intent intentStartPremium = new Intent(getActivity(), Premium_Showroom_Activity.class);
			requireActivity().startActivity(intentStartPremium);
		}
		toString();
		view.toString();
	}

	/**
	 * Opens a color picker seeded with the left color for v_graph_color_left and the right color
	 * for any other view. The clicked view and activity go to the button listeners.
	 */
	@OnClick
	public final void chooseAxisColor(View view) {
		Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-8577517260030415901L));
		int statusIntSelfVersion;
		if (view.getId() == R.id.v_graph_color_left) {
			statusIntSelfVersion = AppUtils.getColorLeft(getActivity());
		} else {
			statusIntSelfVersion = AppUtils.getColorRight(getActivity());
		}
		FragmentActivity activity = getActivity();
		FragmentActivity builderActivity = getActivity();
		ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(builderActivity);
		builder.setTitle(R.string.colorPaletteTitle);
		builder.initialColor(statusIntSelfVersion);
		App.Companion companion = App.companion;
		FragmentActivity hostActivity = requireActivity();
		Intrinsics.checkNotNullExpressionValue(hostActivity, StringDecoder.decode(-8577517281505252381L));
		// The hex edit text uses the theme's primary text color so it stays readable in both
		// themes.
		int resolveThemeAttr = companion.resolveThemeColor(hostActivity, android.R.attr.textColorPrimary);
		builder.setColorEditTextColor(resolveThemeAttr);
		builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
		builder.showColorEdit(true);
		builder.density(12);
		ColorChangeListener colorListener = ColorChangeListener.INSTANCE;
		builder.setOnColorChangedListener(colorListener);
		String getString_ok = getString(R.string.positive_button_color_picker_dialog);
		PremiumChoiceClickListener positiveListener = new PremiumChoiceClickListener(activity, view);
		builder.setPositiveButton(getString_ok, positiveListener);
		String getString_cancel = getString(R.string.negative_button_color_picker_dialog);
		OptionDialogClickListener negativeListener = new OptionDialogClickListener(view, activity);
		builder.setNegativeButton(getString_cancel, negativeListener);
		builder.build().show();
	}

	/**
	 * Reacts to real focus changes on bound fields: tagged views return immediately, which is how
	 * programmatic clearFocus calls are ignored. Without adsRemoved, gaining focus is turned into
	 * a premium prompt, and losing focus on a TextView commits the value through editTextAction.
	 */
	@OnFocusChange
	public final void onFocusChanged(View view, final boolean hasFocus) {
		Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-8577509507614446621L));
		view.isPressed();
		view.getTag();
		String value = getResources().getResourceName(view.getId()) + "-" + view.getTag() + "-" + view.isPressed() + "-" + hasFocus;
		if (view.getTag() != null) {
			Intrinsics.stringPlus(StringDecoder.decode(-8577509529089283101L), view);
			return;
		}
		// Focus is removed again under a tag so this handler skips the resulting loss-of-focus
		// event.
		if (!ScooterInformationActivity.adsRemoved && hasFocus) {
			view.setTag(StringDecoder.decode(-8577509645053400093L));
			view.clearFocus();
			view.setTag(null);
			// A launch needs a live activity and more than 1000 ms since the last prompt; two
			// focus gains 300 ms apart open the screen only once.
			if (!requireActivity().isFinishing() && System.currentTimeMillis() - lastPremiumPromptTime > 1000) {
				lastPremiumPromptTime = System.currentTimeMillis();
				Intent intentStartPremium = new Intent(getActivity(), Premium_Showroom_Activity.class);
				intentStartPremium.addFlags(0x20000000);
				requireActivity().startActivity(intentStartPremium);
				Intrinsics.stringPlus(StringDecoder.decode(-8577509675118171165L), view);
			}
		} else if (!hasFocus && view instanceof TextView) {
			// actionId 0 and a null event stand for an editor action triggered by leaving the
			// field.
			editTextAction((TextView) view, 0, null);
		}
		view.toString();
		String.valueOf(hasFocus);
	}

	/**
	 * Same as onFocusChanged without the premium gate: tagged views are skipped and a TextView
	 * losing focus is committed through editTextAction.
	 */
	@OnFocusChange
	public final void onFocusChangedNon_Premium(View view, final boolean hasFocus) {
		Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-8577509859801764893L));
		if (view.getTag() != null) {
			Intrinsics.stringPlus(StringDecoder.decode(-8577509881276601373L), view);
			return;
		}
		if (!hasFocus && view instanceof TextView) {
			editTextAction((TextView) view, 0, null);
		}
		view.toString();
		String.valueOf(hasFocus);
	}

	/**
	 * Validates and stores the edited field, keyed by App.primaryText, and returns true for every
	 * input. Early returns leave the keyboard and focus as they are; all other paths hide the
	 * keyboard, clear focus and, when a stored value changed, notify the host pager's adapter.
	 */
	@OnEditorAction
	public final boolean editTextAction(TextView tv, int actionId, KeyEvent event) {
		Intrinsics.checkNotNullParameter(tv, StringDecoder.decode(-8577508644326020125L));
		Intrinsics.stringPlus(StringDecoder.decode(-8577508682980725789L), tv);
		Intrinsics.stringPlus(StringDecoder.decode(-8577508747405235229L), actionId);
		Intrinsics.stringPlus(StringDecoder.decode(-8577508811829744669L), event);
		boolean hasChanged = false;
		Objects.requireNonNull(App.companion);
		// Nothing is validated or stored when App.primaryText is null or equals the compared
		// string; the keyboard is still hidden below.
		if (App.primaryText != null && !Intrinsics.areEqual(App.primaryText, StringDecoder.decode(-8577508876254254109L))) {
			String value = tv.getText().toString();
			switch (tv.getId()) {
				case R.id.cv_premium_etx_speedometer_max_speed: {
					int newValue;
					// The compared string resets the field to 45 × unit factor, rounded, without
					// storing anything.
					if (value != null && Intrinsics.areEqual(value, StringDecoder.decode(-8577508992218371101L))) {
						tv.setText(String.valueOf(Math.round(AppUtils.getUnitFactor() * 45)));
						return true;
					}
					try {
						newValue = Integer.parseInt(value);
					} catch (NumberFormatException ex) {
						tv.setText(String.valueOf(Math.round(AppUtils.getUnitFactor() * 45)));
						break;
					}
					// Values above 100 are replaced by the default, and zero or negative values
					// are ignored; "60" is stored as 60, while "120" is shown again as 45 with a
					// unit factor of 1.
					if (newValue > 100) {
						tv.setText(String.valueOf(Math.round(45 * AppUtils.getUnitFactor())));
						return true;
					}
					if (newValue > 0) {
						hasChanged = maxSpeed != newValue;
						maxSpeed = newValue;
						KeyValueStore.put(Flags.maxSpeedKey(App.primaryText), maxSpeed);
					}
					break;
				}
				case R.id.cv_premium_etx_custom_range: {
					// Editing the custom range needs adsRemoved; otherwise the field is reset to
					// the default range in display units.
					if (ScooterInformationActivity.adsRemoved) {
						float newRange;
						if (value != null && Intrinsics.areEqual(value, StringDecoder.decode(-8577508880549221405L))) {
							tv.setText(String.valueOf(AppUtils.getUnitFactor() * defaultMaxRange));
							return true;
						}
						// One substring is replaced before parsing, so that form of input can
						// still be read by Float.parseFloat.
						value = StringsKt.replace(value, StringDecoder.decode(-8577508884844188701L), StringDecoder.decode(-8577508893434123293L), false);
						try {
							newRange = Float.parseFloat(value);
						} catch (NumberFormatException ex) {
							tv.setText(String.valueOf(AppUtils.getUnitFactor() * defaultMaxRange));
							break;
						}
						// Ranges above 110 are rejected and the field is reset to the default
						// range.
						if (newRange > 110) {
							tv.setText(String.valueOf(AppUtils.getUnitFactor() * defaultMaxRange));
							return true;
						}
						if (newRange > 0) {
							hasChanged = customRange != newRange;
							// Stored in the non-mile unit: in miles mode 31.07 is saved as about
							// 50.0, and displays multiply it by the unit factor again.
							customRange = newRange / (AppUtils.isMiles() ? 0.621371f : 1);
							KeyValueStore.put(Flags.customRangeKey(App.primaryText), customRange);
						}
					} else {
						tv.setText(String.valueOf(AppUtils.getUnitFactor() * defaultMaxRange));
						return true;
					}
					break;
				}
				case R.id.cv_premium_etx_custom_speed_multiplier: {
					if (ScooterInformationActivity.adsRemoved) {
						float value1;
						if (value != null && Intrinsics.areEqual(value, StringDecoder.decode(-8577508919203927069L))) {
							tv.setText(StringDecoder.decode(-8577508923498894365L));
							return true;
						}
						try {
							// Unparsable input resets the text and continues with a multiplier of
							// 1, which is then stored.
							value1 = Float.parseFloat(StringsKt.replace(value, StringDecoder.decode(-8577508940678763549L), StringDecoder.decode(-8577508949268698141L), false));
						} catch (NumberFormatException ex) {
							tv.setText(StringDecoder.decode(-8577508957858632733L));
							value1 = 1;
						}
						if (value1 > 0) {
							// Multipliers above 1.2 show a warning on the field and reset it
							// without storing; values from just above 0 up to 1.2 are accepted.
							if (value1 > 1.2f) {
								tv.setError(getString(R.string.custom_speed_multiplier_warning));
								tv.setText(StringDecoder.decode(-8577508975038501917L));
								return true;
							}
							// hasChanged is true when there was no previous multiplier or it
							// differs from the new one.
							hasChanged = !(customSpeedMultiplier != null && customSpeedMultiplier == value1);
							customSpeedMultiplier = value1;
							Objects.requireNonNull(App.companion);
							KeyValueStore.put(StringDecoder.decode(-8577439796000265245L) + App.primaryText, customSpeedMultiplier);
							// The odometer base is read and written back under the same key.
							Double customOdometer = KeyValueStore.get(Flags.odometerBaseKey(App.primaryText), 0.0);
							KeyValueStore.put(Flags.odometerBaseKey(App.primaryText), customOdometer);
						}
					} else {
						tv.setText(StringDecoder.decode(-8577508902024057885L));
						return true;
					}
					break;
				}
				case R.id.cv_premium_etx_notification_update_rate: {
					int newLoggingRate;
					if (value != null && Intrinsics.areEqual(value, StringDecoder.decode(-8577508996513338397L))) {
						tv.setText(StringDecoder.decode(-8577509000808305693L));
						return true;
					}
					try {
						newLoggingRate = Integer.parseInt(value);
					} catch (NumberFormatException ex) {
						tv.setText(StringDecoder.decode(-8577509017988174877L));
						break;
					}
					// Update rates above 10000 are rejected, and zero or negative values are
					// ignored.
					if (newLoggingRate > 10000) {
						tv.setText(StringDecoder.decode(-8577509009398240285L));
						return true;
					}
					if (newLoggingRate > 0) {
						hasChanged = notificationUpdateRate != newLoggingRate;
						notificationUpdateRate = newLoggingRate;
						KeyValueStore.put(StringDecoder.decode(-8577440530439672861L) + App.primaryText, notificationUpdateRate);
					}
					break;
				}
				// Ticks need adsRemoved; unparsable input becomes 0 and so stores nothing, and
				// counts above 20 are rejected.
				case R.id.cv_premium_etx_ticks_count: {
					int ticks;
					if (ScooterInformationActivity.adsRemoved) {
						try {
							ticks = Integer.parseInt(value);
						} catch (NumberFormatException ex) {
							tv.setText(StringDecoder.decode(-8577509043757978653L));
							ticks = 0;
						}
						if (ticks > 20) {
							tv.setText(StringDecoder.decode(-8577509035168044061L));
							return true;
						}
						if (ticks > 0) {
							hasChanged = ticksCount != ticks;
							ticksCount = ticks;
							KeyValueStore.put(Flags.ticksCountKey(App.primaryText), ticksCount);
						}
					} else {
						tv.setText(StringDecoder.decode(-8577509026578109469L));
						return true;
					}
					break;
				}
			}
		}
		tv.getId();
		Object inputMethodManager = tv.getContext().getSystemService(StringDecoder.decode(-8577509052347913245L));
		// The service's name is a hidden string: the manager is also looked up by its type.
		if (inputMethodManager == null) inputMethodManager = tv.getContext().getSystemService(InputMethodManager.class);
		// With neither lookup returning a manager the method throws instead of continuing.
		if (inputMethodManager == null) {
			throw new NullPointerException(StringDecoder.decode(-8577509108182488093L));
		}
		((InputMethodManager) inputMethodManager).hideSoftInputFromWindow(tv.getWindowToken(), 0);
		tv.clearFocus();
		// Only a stored change notifies the adapter of the host's ViewPager; other hosts are left
		// alone.
		if (hasChanged) {
			FragmentActivity infoActivity = getActivity();
			if (infoActivity instanceof ScooterInformationActivity) {
				PagerAdapter pagerAdapter = ((ScooterInformationActivity) infoActivity).mViewPager.getAdapter();
				pagerAdapter.notifyDataSetChanged();
			}
		}
		return true;
	}

	/**
	 * Acts only on a checked button that is also pressed, so the check made programmatically in
	 * updateFragment sends nothing.
	 */
	@OnCheckedChanged
	public final void onRadioButtonCheckChanged(CompoundButton button, boolean checked) {
		Intrinsics.checkNotNullParameter(button, StringDecoder.decode(-8577495256912958493L));
		if (checked && button.isPressed()) {
			int buttonID;
			// Mask 240 keeps bits 4 to 7 and clears the color nibble; orange then sets 4 and red
			// sets 8, while green leaves 0. With flags 0x35, choosing red sends 0x38.
			short flags = (short) (Device.instance.flags & 240);
			buttonID = button.getId();
			switch (buttonID) {
				default: {
					break;
				}
				case R.id.rb_orange: {
					flags |= (1 << 2);
					break;
				}
				case R.id.rb_red: {
					flags |= (1 << 3);
					break;
				}
			}
			// The new flags are written with code 3; Device.instance.flags is not updated here.
			ScooterManager.sendBleWrite((char) 3, flags);
		}
	}

	/**
	 * Only checks its argument; the bound handlers above do the real click work.
	 */
	@Override
	public void onClick(View v) {
		Intrinsics.checkNotNullParameter(v, StringDecoder.decode(-8577517152656233501L));
	}

	/**
	 * Throws Kotlin's uninitialized-property exception when called before loadSettings has filled
	 * the options.
	 */
	public final String[] getGpsLoggingOptions() {
		String[] strArray = this.gpsLoggingOptions;
		if (strArray != null) {
			return strArray;
		}
		Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8577490940470826013L));
		throw null;
	}

	@OnTextChanged
	public final void OnTextChanged(Editable text) {
		Intrinsics.checkNotNullParameter(text, StringDecoder.decode(-8577508545541772317L));
		String savedSafe = StringDecoder.decode(-8577508584196477981L) + this + text;
	}

	/**
	 * Builds a sample notification line from fixed example values for each set bit 0 to 5. When
	 * notificationShowUnit is set, unit labels are added: speedUnit for bits 0 and 1,
	 * temperatureUnit for bit 3, distanceUnit for bit 5.
	 */
	public final void updateNotificationText() {
		StringBuilder sb = new StringBuilder(StringDecoder.decode(-8577510551291499549L));
		boolean metric = notificationShowUnit;
		if ((notificationFlags & 1) > 0) {
			sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577510555586466845L), 21.0f));
			if (metric) {
				sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577510778924766237L), speedUnit + StringDecoder.decode(-8577510791809668125L)));
			} else {
				sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577511002263065629L), StringDecoder.decode(-8577511015147967517L)));
			}
		}
		if ((notificationFlags & 2) > 0) {
			sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577511225601365021L), 31.5f));
			if (metric) {
				sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577511448939664413L), speedUnit + StringDecoder.decode(-8577511461824566301L)));
			} else {
				sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577511672277963805L), StringDecoder.decode(-8577511685162865693L)));
			}
		}
		if ((notificationFlags & 4) > 0) {
			sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577511895616263197L), 40.8));
			if (metric) {
				sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577512118954562589L), StringDecoder.decode(-8577512131839464477L)));
			} else {
				sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577512346587829277L), StringDecoder.decode(-8577512359472731165L)));
			}
		}
		if ((notificationFlags & 8) > 0) {
			// The sample temperature of 27 is converted with AppUtils.convertTemperature in
			// Fahrenheit mode.
			if (AppUtils.isFahrenheit()) {
				sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577512569926128669L), AppUtils.convertTemperature(27)));
			} else {
				sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577512793264428061L), 27.0f));
			}
			if (metric) {
				sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577513016602727453L), temperatureUnit + StringDecoder.decode(-8577513029487629341L)));
			} else {
				sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577513239941026845L), StringDecoder.decode(-8577513252825928733L)));
			}
		}
		if ((notificationFlags & 16) > 0) {
			sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577513463279326237L), 85));
			if (metric) {
				sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577513678027691037L), StringDecoder.decode(-8577513690912592925L)));
			} else {
				sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577513905660957725L), StringDecoder.decode(-8577513918545859613L)));
			}
		}
		if ((notificationFlags & 32) > 0) {
			sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577514128999257117L), 28.5));
			if (metric) {
				sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577514352337556509L), distanceUnit + StringDecoder.decode(-8577514365222458397L)));
			} else {
				sb.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577514575675855901L), StringDecoder.decode(-8577514588560757789L)));
			}
		}
		// The bound view is null once ButterKnife has unbound this fragment, and writing is
		// skipped in that case.
		if (tx_notification_text_example != null) {
			tx_notification_text_example.setText(String.format(Locale.getDefault(), StringDecoder.decode(-8577514799014155293L), StringDecoder.decode(-8577514824783959069L), sb.toString()));
		}
	}
}
