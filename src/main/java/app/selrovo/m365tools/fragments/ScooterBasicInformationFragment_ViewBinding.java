package app.selrovo.m365tools.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.ScooterService;
import app.selrovo.m365tools.activities.GoogleDriveActivity;
import app.selrovo.m365tools.model.BaseCommand;
import app.selrovo.m365tools.ui.viewmodel.MainViewModel;
import app.selrovo.m365tools.view.ThemeView;

import butterknife.Unbinder;

import com.android.billingclient.api.Purchase;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mikepenz.iconics.IconicsColorInt;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.library.community.material.CommunityMaterial;

import dalvik.app.support.ActivityRecreateTask;
import dalvik.app.support.AppUtils;
import dalvik.app.support.BlePacket;
import dalvik.app.support.BackupCancelListener;
import dalvik.app.support.StartDriveActivityClickListener;
import dalvik.app.support.BackupDatabaseClickListener;
import dalvik.app.support.Channel2;
import dalvik.app.support.ColorPickerCancelListener;
import dalvik.app.support.ColorSelectedListener;
import dalvik.app.support.CommandBuilder;
import dalvik.app.support.AboutDialogTask;
import dalvik.app.support.AboutDataListener;
import dalvik.app.support.DarkModeSwitchTask;
import dalvik.app.support.DebouncedClickListener;
import dalvik.app.support.DeleteDataCancelListener;
import dalvik.app.support.DeleteDataConfirmListener;
import dalvik.app.support.DialogBuilder;
import dalvik.app.support.Flags;
import dalvik.app.support.KersConfirmListener;
import dalvik.app.support.KersDismissListener;
import dalvik.app.support.KersSelectListener;
import dalvik.app.support.KeyValueStore;
import dalvik.app.support.MessageType;
import dalvik.app.support.MultiChoiceCollector;
import dalvik.app.support.NameInputFilter;
import dalvik.app.support.NotificationParametersCancelListener;
import dalvik.app.support.NotificationParametersConfirmListener;
import dalvik.app.support.PacketBuilder;
import dalvik.app.support.HexBytes;
import dalvik.app.support.PrivacyPolicyCloseListener;
import dalvik.app.support.PrivacyPolicyListener;
import dalvik.app.support.PrivacyWebViewClient;
import dalvik.app.support.RenameCancelListener;
import dalvik.app.support.RenameClickListener;
import dalvik.app.support.ResetSettingsCancelListener;
import dalvik.app.support.ConfirmResetListener;
import dalvik.app.support.RestoreCancelListener;
import dalvik.app.support.OpenDriveClickListener;
import dalvik.app.support.RestoreFromFileListener;
import dalvik.app.support.Device;
import dalvik.app.support.ScooterManager;
import dalvik.app.support.SecureKeyRefresher;
import dalvik.app.support.StringDecoder;
import dalvik.app.support.ThemeColorListener;
import dalvik.app.support.ThemeDialogClickListener;
import dalvik.app.support.ShowThemeDialogTask;
import dalvik.app.support.TicksRefreshTask;
import dalvik.app.support.Utils;
import dalvik.app.support.TabsPagerAdapter;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class ScooterBasicInformationFragment_ViewBinding implements Unbinder {
  public ScooterBasicInformationFragment fragmentRef;

  public View resetOdometerView;

  public View changeNameView;

  public View premiumToggleView;

  public View backupDataView;

  public View startGoogleDriveView;

  public View restoreDataView;

  public View privacyPolicyView;

  public View chooseColorView;

  public View chooseAxisColorView;

  public View chooseAxisColorView2;

  public View showCreditsView;

  public View emailMeView;

  public View openPremiumView;

  public View chooseThemeView;

  public View chooseSpeedviewThemeView;

  public View showChangelogView;

  public View deleteAppDataView;

  public View resetAppSettingsView;

  public View showTutorialsView;

  public View gpsLoggingView2;

  public View gpsLoggingView3;

  public View throttleBreakSaveView;

  public View taillightSwitchView;

  public View cruiseSwitchView;

  public View throttleBrakeSwitchView;

  public View darkModeSwitchView;

  public View milesSwitchView;

  public View fahrenheitSwitchView;

  public View bigSpeedometerSwitchView;

  public View padlockSwitchView;

  public View lockScreenRotationSwitchView;

  public View speedometerModeSwitchView;

  public View ticksSwitchView;

  public View notificationModeSwitchView;

  public View notificationModeShowUnitSwitchView;

  public View customRangeSwitchView;

  public View showMaxSpeedSwitchView;

  public View displayWhiteRadioView;

  public View displayRedRadioView;

  public View displayPinkRadioView;

  public View gpsLoggingView;

  public View customRangeEditView;

  public TextWatcher customRangeWatcher;

  public View customSpeedMultiplierEditView;

  public TextWatcher customSpeedMultiplierWatcher;

  public View speedometerMaxSpeedEditView;

  public TextWatcher speedometerMaxSpeedWatcher;

  public View ticksCountEditView;

  public TextWatcher ticksCountWatcher;

  public View notificationUpdateRateEditView;

  public TextWatcher notificationUpdateRateWatcher;

  public View notificationParametersView;

  public View kersView;

  public ScooterBasicInformationFragment_ViewBinding(final ScooterBasicInformationFragment target,
      View source) {
    this.fragmentRef = target;

    View view;
    target.tx_vehicle_body_temperature = Utils.castView(source.findViewById(2131362642), 2131362642
        , "field 'tx_vehicle_body_temperature'", TextView.class);
    target.tx_ble_firmware_version_id = Utils.castView(source.findViewById(2131362530), 2131362530
        , "field 'tx_ble_firmware_version_id'", TextView.class);
    target.tx_bms_firmware_version_id = Utils.castView(source.findViewById(2131362531), 2131362531
        , "field 'tx_bms_firmware_version_id'", TextView.class);
    target.tvvehicle_serial_number = Utils.castView(source.findViewById(2131362643), 2131362643
        , "field 'tvvehicle_serial_number'", TextView.class);
    target.tvfirmware_version = Utils.castView(source.findViewById(2131362085), 2131362085, "field 'tvfirmware_version'"
        , TextView.class);
    view = Utils.findRequiredView(source, 2131362434, "method 'TailLight'");
    target.swtaillight_allways_on_switch = Utils.castView(view, 2131362434
        , "field 'swtaillight_allways_on_switch'", SwitchCompat.class);
    taillightSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) {
          ScooterManager.toggleTailLight();
          buttonView.setActivated(false);
          buttonView.setChecked(!isChecked);
        } else {
          buttonView.setActivated(true);
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362016, "method 'CruiseControl'");
    target.swcruise_control_switch = Utils.castView(view, 2131362016, "field 'swcruise_control_switch'"
        , SwitchCompat.class);
    cruiseSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) {
          ScooterManager.toggleCruiseControl();
          buttonView.setActivated(false);
          buttonView.setChecked(!isChecked);
        } else {
          buttonView.setActivated(true);
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362412, "method 'OnCheckedChanged_switch_throttle_brake_big_tires'");
    target.switch_throttle_brake_big_tires = Utils.castView(view, 2131362412
        , "field 'switch_throttle_brake_big_tires'", Switch.class);
    throttleBrakeSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) {
          ScooterManager.writeRegister('\u0003', (short) (Device.instance.flags ^ 0x10));
          buttonView.setActivated(false);
          buttonView.setChecked(!isChecked);
        } else {
          buttonView.setActivated(true);
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362404, "method 'switchDayNightMode'");
    target.switch_dark_mode = Utils.castView(view, 2131362404, "field 'switch_dark_mode'"
        , SwitchCompat.class);
    darkModeSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getTag() == null) {
          StringDecoder.decode(-8577494698567210013L);
          String.valueOf(isChecked);
          if (!ScooterInformationActivity.isPremium) {
            // Non-premium users are sent to the premium showroom and the switch is reverted.
            buttonView.setTag(StringDecoder.decode(-8577494874660869149L));
            buttonView.setChecked(!isChecked);
            buttonView.setTag(null);
            Intent intent = new Intent(target.getActivity(), Premium_Showroom_Activity.class);
            target.requireActivity().startActivity(intent);
          } else if (buttonView.isPressed() && isChecked != App.darkMode) {
            target.mainHandler.postDelayed(new DarkModeSwitchTask(target, isChecked), 100);
          }
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362407, "method 'switchMilesMode'");
    target.switch_miles = Utils.castView(view, 2131362407, "field 'switch_miles'"
        , SwitchCompat.class);
    milesSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getTag() == null) {
          StringDecoder.decode(-8577493135199114269L);
          String.valueOf(isChecked);
          if (!ScooterInformationActivity.isPremium && System.currentTimeMillis()
              - FirebaseRemoteConfig.getInstance().getLong(StringDecoder.decode(-8577493298407871517L)) > 0L) {
            buttonView.setTag(StringDecoder.decode(-8577493414371988509L));
            buttonView.setChecked(!isChecked);
            buttonView.setTag(null);
            Intent intent = new Intent(target.getActivity(), Premium_Showroom_Activity.class);
            target.requireActivity().startActivity(intent);
          } else if (buttonView.isPressed() && isChecked != AppUtils.isMilesMode()) {
            if (isChecked) {
              KeyValueStore.put(Flags.unitFactorKey(), 0.621371F);
              App.scale = 0.621371F;
              KeyValueStore.put(Flags.maxSpeedKey(App.primaryText),
                  Math.round(target.maxSpeed * 0.621371F));
              ScooterManager.setMilesMode(true);
            } else {
              KeyValueStore.put(Flags.unitFactorKey(), 1.0F);
              App.scale = 1.0F;
              KeyValueStore.put(Flags.maxSpeedKey(App.primaryText),
                  Math.round(target.maxSpeed * 1.6093446F));
              ScooterManager.setMilesMode(false);
            }
            try {
              FragmentActivity activity = target.getActivity();
              if (activity != null) {
                target.mainHandler.postDelayed(new ActivityRecreateTask(activity), 200L);
              }
            } catch (IllegalStateException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            } catch (NullPointerException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            }
          }
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362405, "method 'switchFahrenheitMode'");
    target.switch_fahrenheit = Utils.castView(view, 2131362405, "field 'switch_fahrenheit'"
        , SwitchCompat.class);
    fahrenheitSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getTag() == null) {
          StringDecoder.decode(-8577493508861269021L);
          String.valueOf(isChecked);
          if (!ScooterInformationActivity.isPremium && System.currentTimeMillis()
              - FirebaseRemoteConfig.getInstance().getLong(StringDecoder.decode(-8577493693544862749L)) > 0L) {
            buttonView.setTag(StringDecoder.decode(-8577493809508979741L));
            buttonView.setChecked(!isChecked);
            buttonView.setTag(null);
            Intent intent = new Intent(target.getActivity(), Premium_Showroom_Activity.class);
            target.requireActivity().startActivity(intent);
          } else if (buttonView.isPressed() && isChecked != AppUtils.isFahrenheit()) {
            KeyValueStore.put(StringDecoder.decode(-8577441088785421341L), isChecked);
            App.savedFlag = isChecked;
            try {
              FragmentActivity activity = target.getActivity();
              if (activity != null) {
                target.mainHandler.postDelayed(new ActivityRecreateTask(activity), 200L);
              }
            } catch (IllegalStateException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            } catch (NullPointerException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            }
          }
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362403, "method 'switchBigSpeedometerView'");
    target.switch_big_speedometerview = Utils.castView(view, 2131362403
        , "field 'switch_big_speedometerview'", SwitchCompat.class);
    bigSpeedometerSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getTag() == null) {
          StringDecoder.decode(-8577493903998260253L);
          String.valueOf(isChecked);
          if (!ScooterInformationActivity.isPremium) {
            buttonView.setTag(StringDecoder.decode(-8577494105861723165L));
            buttonView.setChecked(!isChecked);
            buttonView.setTag(null);
            Intent intent = new Intent(target.getActivity(), Premium_Showroom_Activity.class);
            target.requireActivity().startActivity(intent);
          } else if (buttonView.isPressed() && isChecked != target.bigSpeedometer) {
            KeyValueStore.put(Flags.bigSpeedometerKey(App.primaryText), isChecked);
            target.bigSpeedometer = isChecked;
            try {
              FragmentActivity activity = target.getActivity();
              if (activity != null) {
                target.mainHandler.postDelayed(new ActivityRecreateTask(activity), 200L);
              }
            } catch (IllegalStateException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            } catch (NullPointerException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            }
          }
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362410, "method 'switchLockOption'");
    target.switch_padlock = Utils.castView(view, 2131362410, "field 'switch_padlock'"
        , SwitchCompat.class);
    padlockSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getTag() == null) {
          if (buttonView.isPressed()) {
            StringDecoder.decode(-8577494200351003677L);
            String.valueOf(isChecked);
          }
          if (buttonView.isPressed() && isChecked != target.padlockEnabled) {
            KeyValueStore.put(Flags.padlockEnabledKey(App.primaryText), isChecked);
            target.padlockEnabled = isChecked;
            Objects.requireNonNull((ScooterInformationActivity) target.getActivity());
            try {
              Activity activity = target.getActivity();
              if (activity != null) {
                activity.recreate();
              }
            } catch (IllegalStateException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            } catch (NullPointerException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            }
          }
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362406, "method 'setSwitchLockScreenRotation'");
    target.switch_lock_screenrotation = Utils.castView(view, 2131362406
        , "field 'switch_lock_screenrotation'", SwitchCompat.class);
    lockScreenRotationSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getTag() == null) {
          if (buttonView.isPressed()) {
            StringDecoder.decode(-8577494432279237661L);
            String.valueOf(isChecked);
          }
          if (buttonView.isPressed() && isChecked != target.lockScreenRotation) {
            KeyValueStore.put(Flags.lockScreenRotationKey(App.primaryText), isChecked);
            target.lockScreenRotation = isChecked;
            try {
              Activity activity = target.getActivity();
              if (activity != null) {
                activity.recreate();
              }
            } catch (IllegalStateException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            } catch (NullPointerException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            }
          }
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362411, "method 'switch_speedometer_mode'");
    target.switch_speedometer_mode = Utils.castView(view, 2131362411
        , "field 'switch_speedometer_mode'", SwitchCompat.class);
    speedometerModeSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getTag() == null) {
          StringDecoder.decode(-8577491906838467613L);
          String.valueOf(isChecked);
          if (target.speedometerMode != isChecked) {
            target.speedometerMode = isChecked;
            KeyValueStore.put(Flags.speedometerModeKey(App.primaryText), target.speedometerMode);
            try {
              FragmentActivity activity = target.getActivity();
              activity.runOnUiThread(new SecureKeyRefresher(activity));
            } catch (IllegalStateException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            }
          }
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362413, "method 'switchSpeedometerTicks'");
    target.switch_ticks = Utils.castView(view, 2131362413, "field 'switch_ticks'"
        , SwitchCompat.class);
    ticksSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getTag() == null) {
          StringDecoder.decode(-8577494969150149661L);
          String.valueOf(isChecked);
          if (!ScooterInformationActivity.isPremium) {
            buttonView.setTag(StringDecoder.decode(-8577495162423677981L));
            buttonView.setChecked(!isChecked);
            buttonView.setTag(null);
            Intent intent = new Intent(target.getActivity(), Premium_Showroom_Activity.class);
            target.requireActivity().startActivity(intent);
          } else if (target.ticksEnabled != isChecked) {
            target.ticksEnabled = isChecked;
            KeyValueStore.put(Flags.ticksEnabledKey(App.primaryText), target.ticksEnabled);
            AppUtils.setVisible(target.ll_ticks, target.ticksEnabled);
            try {
              FragmentActivity activity = target.getActivity();
              if (activity != null) {
                target.mainHandler.postDelayed(new TicksRefreshTask(activity, buttonView), 200L);
              }
            } catch (IllegalStateException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            } catch (NullPointerException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            }
          }
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362408, "method 'setSwitchNotificationMode'");
    target.switch_notification_mode = Utils.castView(view, 2131362408
        , "field 'switch_notification_mode'", SwitchCompat.class);
    notificationModeSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getTag() == null) {
          StringDecoder.decode(-8577492138766701597L);
          String.valueOf(isChecked);
          if (target.notificationEnabled != isChecked) {
            target.notificationEnabled = isChecked;
            KeyValueStore.put(StringDecoder.decode(-8577440440245359645L) + App.primaryText,
                target.notificationEnabled);
            ScooterService.notificationEnabled.set(isChecked);
            AppUtils.setVisible(target.ll_notification_settings, isChecked);
          }
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362409, "method 'setSwitchNotificationModeShowUnit'");
    target.switch_notification_mode_show_unit = Utils.castView(view, 2131362409
        , "field 'switch_notification_mode_show_unit'", SwitchCompat.class);
    notificationModeShowUnitSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getTag() == null) {
          StringDecoder.decode(-8577492619803038749L);
          String.valueOf(isChecked);
          if (target.notificationShowUnit != isChecked) {
            target.notificationShowUnit = isChecked;
            KeyValueStore.put(StringDecoder.decode(-8577440719418233885L) + App.primaryText,
                target.notificationShowUnit);
            ScooterService.notificationShowUnit.set(isChecked);
          }
          target.updateNotificationText();
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362022, "method 'setSwitchCustomRangeActive'");
    target.cv_premium_custom_range_sw = Utils.castView(view, 2131362022
        , "field 'cv_premium_custom_range_sw'", SwitchCompat.class);
    customRangeSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getTag() == null) {
          StringDecoder.decode(-8577492374989902877L);
          String.valueOf(isChecked);
          if (buttonView.isPressed() && target.customRangeEnabled != isChecked) {
            target.customRangeEnabled = isChecked;
            KeyValueStore.put(Flags.customRangeEnabledKey(App.primaryText), target.customRangeEnabled);
            AppUtils.setVisible(target.cv_premium_ll_custom_range_estimation, isChecked);
            target.cv_premium_custom_range_sw.setEnabled(true);
            try {
              FragmentActivity activity = target.getActivity();
              if (activity != null) {
                target.mainHandler.postDelayed(new ActivityRecreateTask(activity), 200L);
              }
            } catch (IllegalStateException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            } catch (NullPointerException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            }
          }
        }
      }
    });
    target.themeview_preview = Utils.castView(source.findViewById(2131362480), 2131362480, "field 'themeview_preview'"
        , ThemeView.class);
    target.iv_speedometer_style_preview = Utils.castView(source.findViewById(2131362151), 2131362151
        , "field 'iv_speedometer_style_preview'", ImageView.class);
    view = Utils.findRequiredView(source, 2131362364, "method 'setSwitchShowMaxSpeed'");
    target.show_max_speed = Utils.castView(view, 2131362364, "field 'show_max_speed'"
        , SwitchCompat.class);
    showMaxSpeedSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getTag() == null) {
          StringDecoder.decode(-8577492877501076509L);
          String.valueOf(isChecked);
          if (target.showMaxSpeed != isChecked) {
            target.showMaxSpeed = isChecked;
            KeyValueStore.put(Flags.showMaxSpeedKey(App.primaryText), target.showMaxSpeed);
            try {
              FragmentActivity activity = target.getActivity();
              if (activity != null) {
                activity.runOnUiThread(new SecureKeyRefresher(activity));
              }
            } catch (IllegalStateException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            } catch (NullPointerException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            }
          }
        }
      }
    });
    target.tx_vehicle_lock_status = Utils.castView(source.findViewById(2131362616), 2131362616
        , "field 'tx_vehicle_lock_status'", TextView.class);
    target.tx_vehicle_trip_time = Utils.castView(source.findViewById(2131362627), 2131362627, "field 'tx_vehicle_trip_time'"
        , TextView.class);
    target.tx_vehicle_error_code = Utils.castView(source.findViewById(2131362610), 2131362610, "field 'tx_vehicle_error_code'"
        , TextView.class);
    target.tx_vehicle_warning = Utils.castView(source.findViewById(2131362629), 2131362629, "field 'tx_vehicle_warning'"
        , TextView.class);
    target.tx_vehicle_remaining_km = Utils.castView(source.findViewById(2131362619), 2131362619
        , "field 'tx_vehicle_remaining_km'", TextView.class);
    target.tx_vehicle_total_milage = Utils.castView(source.findViewById(2131362623), 2131362623
        , "field 'tx_vehicle_total_milage'", TextView.class);
    target.tx_vehicle_current_speed = Utils.castView(source.findViewById(2131362607), 2131362607
        , "field 'tx_vehicle_current_speed'", TextView.class);
    target.tx_vehicle_current_km = Utils.castView(source.findViewById(2131362605), 2131362605, "field 'tx_vehicle_current_km'"
        , TextView.class);
    target.tx_vehicle_time_since_boot = Utils.castView(source.findViewById(2131362621), 2131362621
        , "field 'tx_vehicle_time_since_boot'", TextView.class);
    target.tx_vehicle_total_riding_time = Utils.castView(source.findViewById(2131362625), 2131362625
        , "field 'tx_vehicle_total_riding_time'", TextView.class);
    target.tx_vehicle_total_uptime = Utils.castView(source.findViewById(2131362626), 2131362626
        , "field 'tx_vehicle_total_uptime'", TextView.class);
    target.tx_vehicle_kers_mode = Utils.castView(source.findViewById(2131362614), 2131362614, "field 'tx_vehicle_kers_mode'"
        , TextView.class);
    target.tx_vehicle_name = Utils.castView(source.findViewById(2131362618), 2131362618, "field 'tx_vehicle_name'"
        , TextView.class);
    target.tx_vehicle_custom_odometer = Utils.castView(source.findViewById(2131362609), 2131362609
        , "field 'tx_vehicle_custom_odometer'", TextView.class);
    view = Utils.findRequiredView(source, 2131362133, "method 'changeName'");
    ImageView changeNameIcon = Utils.castView(view, 2131362133, "field 'iv_change_name'"
        , ImageView.class);
    changeNameView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        if (ScooterManager.isConnected() && target.isAdded()) {
          FragmentActivity activity = target.getActivity();
          Objects.requireNonNull(activity);
          DialogBuilder.Builder builder = new DialogBuilder.Builder(activity);
          EditText input = new EditText(target.getActivity());
          builder.params.mMessage = target.getString(2131886166);
          builder.params.mTitle = target.getString(2131886167);
          input.setFilters(new InputFilter[]{NameInputFilter.INSTANCE, new InputFilter.LengthFilter(12)});
          builder.params.mView = input;
          builder.setPositiveButton(target.getText(2131886155), new RenameClickListener(input, activity, target));
          builder.setNegativeButton(target.getText(2131886158), RenameCancelListener.INSTANCE);
          builder.show();
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362149, "method 'resetOdometer'");
    target.iv_restore_odometer = Utils.castView(view, 2131362149
        , "field 'iv_restore_odometer'", ImageView.class);
    resetOdometerView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        Device.odometerOffset = 0.0F;
        String text = target.tx_vehicle_total_milage.getText().toString();
        Pattern pattern = Pattern.compile(StringDecoder.decode(-8577509997240718365L));
        String cleaned = pattern.matcher(text).replaceAll(StringDecoder.decode(-8577510044485358621L));
        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        try {
          if (cleaned.length() != 0) {
            target.odometerBase = format.parse(cleaned).doubleValue();
            target.odometerBase = Device.instance.totalMileage / 1000.0;
            KeyValueStore.put(Flags.odometerBaseKey(App.primaryText), target.odometerBase);
            KeyValueStore.put(Flags.odometerResetTimeKey(App.primaryText), System.currentTimeMillis());
            String formatted = String.format(Locale.getDefault(), StringDecoder.decode(-8577510048780325917L),
                0.0, target.distanceUnit);
            target.tx_vehicle_custom_odometer.setText(formatted);
          }
          FragmentActivity activity = target.getActivity();
          if (activity instanceof ScooterInformationActivity) {
            TabsPagerAdapter helper = ((ScooterInformationActivity) activity).pagerAdapter;
            helper.refresh();
          }
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
    });
    target.tx_premium_status = Utils.castView(source.findViewById(2131362589), 2131362589, "field 'tx_premium_status'"
        , TextView.class);
    view = Utils.findRequiredView(source, 2131362582, "method 'showGPSLoggingDialog'");
    target.tx_gps_logging_stae = Utils.castView(view, 2131362582
        , "field 'tx_gps_logging_stae'", TextView.class);
    gpsLoggingView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.showGPSLoggingDialog();
      }
    });
    target.tx_selected_notification_parameters = Utils.castView(source.findViewById(2131362598), 2131362598
        , "field 'tx_selected_notification_parameters'", TextView.class);
    target.tx_notification_text_example = Utils.castView(source.findViewById(2131362584), 2131362584
        , "field 'tx_notification_text_example'", TextView.class);
    target.tx_default_max_range = Utils.castView(source.findViewById(2131362549), 2131362549
        , "field 'tx_default_max_range'", TextView.class);
    target.tx_seekbar_throttle = Utils.castView(source.findViewById(2131362597), 2131362597
        , "field 'tx_seekbar_throttle'", TextView.class);
    TextView seekbarColorText = Utils.castView(source.findViewById(2131362593), 2131362593, "field 'tx_seekbar_color'"
        , TextView.class);
    target.tx_seekbar_break = Utils.castView(source.findViewById(2131362592), 2131362592, "field 'tx_seekbar_break'"
        , TextView.class);
    target.tx_seekbar_speed_top = Utils.castView(source.findViewById(2131362595), 2131362595
        , "field 'tx_seekbar_speed_top'", TextView.class);
    target.tx_seekbar_color_mode = Utils.castView(source.findViewById(2131362594), 2131362594
        , "field 'tx_seekbar_color_mode'", TextView.class);
    target.tx_seekbar_speedeco = Utils.castView(source.findViewById(2131362596), 2131362596
        , "field 'tx_seekbar_speedeco'", TextView.class);
    target.ble_custom_firmware_version = Utils.castView(source.findViewById(2131361930), 2131361930
        , "field 'ble_custom_firmware_version'", TextView.class);
    target.radioGroup_displayColor = Utils.castView(source.findViewById(2131362292), 2131362292
        , "field 'radioGroup_displayColor'", RadioGroup.class);
    view = Utils.findRequiredView(source, 2131362295, "method 'onRadioButtonCheckChanged'");
    RadioButton displayWhiteButton = Utils.castView(view, 2131362295
        , "field 'radiobt_display_white'", RadioButton.class);
    displayWhiteRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, 2131362294, "method 'onRadioButtonCheckChanged'");
    RadioButton displayRedButton = Utils.castView(view, 2131362294
        , "field 'radiobt_display_red'", RadioButton.class);
    displayRedRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, 2131362293, "method 'onRadioButtonCheckChanged'");
    RadioButton displayPinkButton = Utils.castView(view, 2131362293
        , "field 'radiobt_display_pink'", RadioButton.class);
    displayPinkRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonCheckChanged(p0, p1);
      }
    });
    target.seekbar_throttle = Utils.castView(source.findViewById(2131362352), 2131362352, "field 'seekbar_throttle'"
        , SeekBar.class);
    target.seekbar_display_color = Utils.castView(source.findViewById(2131362349), 2131362349
        , "field 'seekbar_display_color'", SeekBar.class);
    target.seekbar_break = Utils.castView(source.findViewById(2131362347), 2131362347, "field 'seekbar_break'"
        , SeekBar.class);
    target.seekbar_speedeco = Utils.castView(source.findViewById(2131362351), 2131362351, "field 'seekbar_speedeco'"
        , SeekBar.class);
    target.seekbar_speed_top = Utils.castView(source.findViewById(2131362350), 2131362350, "field 'seekbar_speed_top'"
        , SeekBar.class);
    target.seekbar_color_mode = Utils.castView(source.findViewById(2131362348), 2131362348
        , "field 'seekbar_color_mode'", SeekBar.class);
    view = Utils.findRequiredView(source, 2131362060, "method 'onClickEditText', method 'editTextAction', method 'onFocusChanged', and method 'OnTextChanged'");
    target.etx_custom_range = Utils.castView(view, 2131362060, "field 'etx_custom_range'"
        , TextInputEditText.class);
    customRangeEditView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClickEditText(p0);
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        target.editTextAction(p0, p1, p2);
        return true;
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    customRangeWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable arg0) {
      }

      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        target.OnTextChanged(Utils.castParam(arg0, "onTextChanged", 0, "OnTextChanged", 0, Editable.class));
      }
    };
    ((TextView) view).addTextChangedListener(customRangeWatcher);
    target.etx_custom_range_layout = Utils.castView(source.findViewById(2131362061), 2131362061
        , "field 'etx_custom_range_layout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131362062, "method 'onClickEditText', method 'editTextAction', method 'onFocusChanged', and method 'OnTextChanged'");
    target.etx_custom_speed_multiplier = Utils.castView(view, 2131362062
        , "field 'etx_custom_speed_multiplier'", TextInputEditText.class);
    customSpeedMultiplierEditView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClickEditText(p0);
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        target.editTextAction(p0, p1, p2);
        return true;
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    customSpeedMultiplierWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable arg0) {
      }

      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        target.OnTextChanged(Utils.castParam(arg0, "onTextChanged", 0, "OnTextChanged", 0, Editable.class));
      }
    };
    ((TextView) view).addTextChangedListener(customSpeedMultiplierWatcher);
    view = Utils.findRequiredView(source, 2131362064, "method 'editTextAction', method 'onFocusChangedNon_Premium', and method 'OnTextChanged'");
    target.etx_speedometer_max_speed = Utils.castView(view, 2131362064
        , "field 'etx_speedometer_max_speed'", TextInputEditText.class);
    speedometerMaxSpeedEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        target.editTextAction(p0, p1, p2);
        return true;
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangedNon_Premium(p0, p1);
      }
    });
    speedometerMaxSpeedWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable arg0) {
      }

      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        target.OnTextChanged(Utils.castParam(arg0, "onTextChanged", 0, "OnTextChanged", 0, Editable.class));
      }
    };
    ((TextView) view).addTextChangedListener(speedometerMaxSpeedWatcher);
    target.etx_speedometer_max_speed_layout = Utils.castView(source.findViewById(2131362065), 2131362065
        , "field 'etx_speedometer_max_speed_layout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131362066, "method 'onClickEditText', method 'editTextAction', method 'onFocusChanged', and method 'OnTextChanged'");
    target.etx_ticks_count = Utils.castView(view, 2131362066, "field 'etx_ticks_count'"
        , TextInputEditText.class);
    ticksCountEditView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClickEditText(p0);
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        target.editTextAction(p0, p1, p2);
        return true;
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    ticksCountWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable arg0) {
      }

      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        target.OnTextChanged(Utils.castParam(arg0, "onTextChanged", 0, "OnTextChanged", 0, Editable.class));
      }
    };
    ((TextView) view).addTextChangedListener(ticksCountWatcher);
    target.v_graph_color_left = source.findViewById(2131362639);
    target.v_graph_color_right = source.findViewById(2131362640);
    view = Utils.findRequiredView(source, 2131362063, "method 'editTextAction', method 'onFocusChangedNon_Premium', and method 'OnTextChanged'");
    target.etx_notification_update_rate = Utils.castView(view, 2131362063
        , "field 'etx_notification_update_rate'", TextInputEditText.class);
    notificationUpdateRateEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        target.editTextAction(p0, p1, p2);
        return true;
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangedNon_Premium(p0, p1);
      }
    });
    notificationUpdateRateWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable arg0) {
      }

      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        target.OnTextChanged(Utils.castParam(arg0, "onTextChanged", 0, "OnTextChanged", 0, Editable.class));
      }
    };
    ((TextView) view).addTextChangedListener(notificationUpdateRateWatcher);
    target.cardView_ex_lightSettings = Utils.castView(source.findViewById(2131361973), 2131361973
        , "field 'cardView_ex_lightSettings'", CardView.class);
    target.cardView_speed_settings = Utils.castView(source.findViewById(2131361974), 2131361974
        , "field 'cardView_speed_settings'", CardView.class);
    target.cardView_throttle_break_settings = Utils.castView(source.findViewById(2131361975), 2131361975
        , "field 'cardView_throttle_break_settings'", CardView.class);
    target.seekbarhex = Utils.castView(source.findViewById(2131362354), 2131362354, "field 'seekbarhex'"
        , SeekBar.class);
    target.tx_seekbarhex_parameter = Utils.castView(source.findViewById(2131362591), 2131362591
        , "field 'tx_seekbarhex_parameter'", TextView.class);
    target.ll_speed_settings_eco = Utils.castView(source.findViewById(2131362205), 2131362205
        , "field 'll_speed_settings_eco'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362199, "method 'changeKers'");
    target.ll_kers = Utils.castView(view, 2131362199, "field 'll_kers'"
        , LinearLayout.class);
    kersView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        if (ScooterManager.isConnected()) {
          Collection<String> names = Device.kersModes.values();
          ArrayList<String> modes = new ArrayList<>();
          for (String name : names) {
            modes.add(name);
          }
          Map.Entry<Short, String> first = Device.kersModes.entrySet().iterator().next();
          first.getKey().shortValue();
          String value = first.getValue();
          String[] labels = target.getResources().getStringArray(2130903047);
          String current = target.tx_vehicle_kers_mode.getText().toString();
          int hashCode = current.hashCode();
          if (hashCode == -1955878649) {
            current.equals(StringDecoder.decode(-8577510491161957405L));
          } else if (hashCode == -1808112969) {
            current.equals(StringDecoder.decode(-8577510521226728477L));
          } else if (hashCode == 2691992) {
            current.equals(StringDecoder.decode(-8577510469687120925L));
          }
          short kersMode = (short) Device.instance.kersMode;
          DialogBuilder.Builder builder = new DialogBuilder.Builder(target.requireActivity());
          builder.setTitle(2131886487);
          builder.setSingleChoiceItems(labels, kersMode, KersSelectListener.INSTANCE);
          builder.setPositiveButton(2131886160, KersDismissListener.INSTANCE);
          builder.setNegativeButton(2131886153, new KersConfirmListener(kersMode));
          builder.show();
        }
      }
    });
    target.ll_cruise_control = Utils.castView(source.findViewById(2131362193), 2131362193, "field 'll_cruise_control'"
        , LinearLayout.class);
    target.ll_taillight = Utils.castView(source.findViewById(2131362206), 2131362206, "field 'll_taillight'"
        , LinearLayout.class);
    target.ll_notification_settings = Utils.castView(source.findViewById(2131362201), 2131362201
        , "field 'll_notification_settings'", LinearLayout.class);
    LinearLayout debugHexValuesLayout = Utils.castView(source.findViewById(2131362194), 2131362194
        , "field 'll_debug_hexvalues'", LinearLayout.class);
    target.cv_premium_ll_custom_range_estimation = Utils.castView(source.findViewById(2131362023), 2131362023
        , "field 'cv_premium_ll_custom_range_estimation'", LinearLayout.class);
    target.cardview_premium_ads = Utils.castView(source.findViewById(2131361977), 2131361977
        , "field 'cardview_premium_ads'", CardView.class);
    target.ll_ticks = Utils.castView(source.findViewById(2131362207), 2131362207, "field 'll_ticks'"
        , LinearLayout.class);
    target.ll_cami_display_color = Utils.castView(source.findViewById(2131362190), 2131362190
        , "field 'll_cami_display_color'", LinearLayout.class);
    target.color_picker_view1 = Utils.castView(source.findViewById(2131361999), 2131361999, "field 'color_picker_view1'"
        , ColorPickerView.class);
    target.color_picker_view2 = Utils.castView(source.findViewById(2131362000), 2131362000, "field 'color_picker_view2'"
        , ColorPickerView.class);
    target.color_picker_view3 = Utils.castView(source.findViewById(2131362001), 2131362001, "field 'color_picker_view3'"
        , ColorPickerView.class);
    target.color_picker_view4 = Utils.castView(source.findViewById(2131362002), 2131362002, "field 'color_picker_view4'"
        , ColorPickerView.class);
    view = Utils.findRequiredView(source, 2131362200, "method 'selectNotificationParameters'");
    notificationParametersView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        int[] counter = new int[]{0};
        ArrayList<Integer> selected = new ArrayList<>();
        FragmentActivity activity = target.getActivity();
        Objects.requireNonNull(activity);
        DialogBuilder.Builder builder = new DialogBuilder.Builder(activity);
        Object stored = KeyValueStore.get(Flags.notificationFlagsKey(App.primaryText), 63);
        int parameters = target.notificationFlags = ((Number) stored).intValue();
        counter[0] = 0;
        boolean[] checked = AppUtils.expandBits(parameters,
            target.getResources().getStringArray(2130903048).length);
        String[] names = target.getResources().getStringArray(2130903048);
        for (int i = 0; i < checked.length; i++) {
          if (checked[i]) {
            selected.add(i);
          }
        }
        builder.params.mTitle = target.getString(2131889307);
        builder.setMultiChoiceItems(2130903048, checked, new MultiChoiceCollector(selected));
        builder.setPositiveButton(2131886160,
            new NotificationParametersConfirmListener(activity, names, selected, counter, target));
        builder.setNegativeButton(2131886158, NotificationParametersCancelListener.INSTANCE);
        AlertDialog dialog = builder.create();
        target.notificationParametersDialog = dialog;
        dialog.show();
      }
    });
    view = Utils.findRequiredView(source, 2131361962, "method 'togglePremiumState'");
    premiumToggleView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        ScooterInformationActivity.premiumOverride ^= true;
        ScooterInformationActivity activity = (ScooterInformationActivity) target.getActivity();
        StringDecoder.decode(-8577508476822295581L);
      }
    });
    view = Utils.findRequiredView(source, 2131361924, "method 'backupDataFromFileOrGDrive'");
    backupDataView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        FragmentActivity activity = target.getActivity();
        Objects.requireNonNull(activity);
        DialogBuilder.Builder builder = new DialogBuilder.Builder(activity);
        builder.params.mTitle = StringDecoder.decode(-8577515507683759133L);
        builder.params.mMessage = StringDecoder.decode(-8577515576403235869L);
        DialogBuilder.Params params = builder.params;
        params.mPositiveButtonText = StringDecoder.decode(-8577515842691208221L);
        params.mPositiveButtonListener = new BackupDatabaseClickListener(target);
        params.mNegativeButtonText = StringDecoder.decode(-8577515907115717661L);
        params.mNegativeButtonListener = new StartDriveActivityClickListener(activity);
        params.mNeutralButtonText = StringDecoder.decode(-8577515980130161693L);
        params.mNeutralButtonListener = BackupCancelListener.INSTANCE;
        Dialog dialog = builder.create();
        dialog.show();
      }
    });
    view = Utils.findRequiredView(source, 2131361805, "method 'startGoogleDrive'");
    startGoogleDriveView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        Activity activity = target.getActivity();
        Intent intent = new Intent(activity, GoogleDriveActivity.class);
        activity.startActivity(intent);
      }
    });
    view = Utils.findRequiredView(source, 2131362309, "method 'restoreDataFileOrGDrive'");
    restoreDataView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        FragmentActivity activity = target.getActivity();
        Objects.requireNonNull(activity);
        DialogBuilder.Builder builder = new DialogBuilder.Builder(activity);
        builder.params.mTitle = StringDecoder.decode(-8577516083209376797L);
        builder.params.mMessage = StringDecoder.decode(-8577516156223820829L);
        DialogBuilder.Params params = builder.params;
        params.mPositiveButtonText = StringDecoder.decode(-8577516474051400733L);
        params.mPositiveButtonListener = new RestoreFromFileListener(target);
        params.mNegativeButtonText = StringDecoder.decode(-8577516551360812061L);
        params.mNegativeButtonListener = new OpenDriveClickListener(activity);
        params.mNeutralButtonText = StringDecoder.decode(-8577516637260157981L);
        params.mNeutralButtonListener = RestoreCancelListener.INSTANCE;
        Dialog dialog = builder.create();
        dialog.show();
      }
    });
    view = Utils.findRequiredView(source, 2131361966, "method 'showPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        FragmentActivity activity = target.getActivity();
        Objects.requireNonNull(activity);
        DialogBuilder.Builder builder = new DialogBuilder.Builder(activity);
        builder.params.mTitle = StringDecoder.decode(-8577516920727999517L);
        builder.params.mNegativeButtonText = StringDecoder.decode(-8577517010922312733L);
        builder.params.mNegativeButtonListener = new PrivacyPolicyListener(activity);
        WebView webView = new WebView(activity);
        webView.loadUrl(target.getString(2131886125));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new PrivacyWebViewClient());
        builder.params.mView = webView;
        builder.params.mPositiveButtonText = StringDecoder.decode(-8577517126886429725L);
        builder.params.mPositiveButtonListener = PrivacyPolicyCloseListener.INSTANCE;
        builder.show();
      }
    });
    view = Utils.findRequiredView(source, 2131361939, "method 'chooseColor'");
    chooseColorView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        Button button = Utils.castParam(p0, "doClick", 0, "chooseColor", 0, Button.class);
        FragmentActivity activity = target.getActivity();
        ColorPickerDialogBuilder colorDialog = ColorPickerDialogBuilder.with(target.getActivity());
        colorDialog.setTitle(StringDecoder.decode(-8577517161246168093L));
        colorDialog.initialColor(ContextCompat.getColor(target.requireContext(), 2131099743));
        colorDialog.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        colorDialog.density(12);
        colorDialog.setOnColorChangedListener(new ThemeColorListener(activity, target));
        colorDialog.setPositiveButton(StringDecoder.decode(-8577517217080742941L), ColorSelectedListener.INSTANCE);
        colorDialog.setNegativeButton(StringDecoder.decode(-8577517229965644829L),
            ColorPickerCancelListener.INSTANCE);
        colorDialog.build().show();
      }
    });
    view = Utils.findRequiredView(source, 2131362197, "method 'chooseAxisColor'");
    chooseAxisColorView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.chooseAxisColor(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362198, "method 'chooseAxisColor'");
    chooseAxisColorView2 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.chooseAxisColor(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131361940, "method 'showCredits'");
    showCreditsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        Button button = Utils.castParam(p0, "doClick", 0, "showCredits", 0, Button.class);
        String title = StringDecoder.decode(-8577517358814663709L);
        StringDecoder.decode(-8577518698844460061L);
        App.Companion companion = App.companion;
        FragmentActivity host = target.requireActivity();
        companion.resolveThemeColor(host, android.R.attr.textColorPrimary);
        ScooterInformationActivity activity = (ScooterInformationActivity) target.getActivity();
        String message = StringDecoder.decode(-8577520116183667741L);
        String orderText = StringDecoder.decode(-8577520120478635037L);
        List<Purchase> purchases = ((MainViewModel) target.viewModelDelegate.getValue()).queryPurchases();
        int tier = 0;
        if (purchases.size() > 0) {
          for (Purchase purchase : purchases) {
            String stored = KeyValueStore.get(StringDecoder.decode(-8577441157504898077L),
                StringDecoder.decode(-8577520124773602333L));
            String text = new StringBuilder(message).append(StringDecoder.decode(-8577520129068569629L))
                .append((Object) stored).append(StringDecoder.decode(-8577520249327653917L)).toString();
            ArrayList<String> skus = purchase.getSkus();
            String sku = CollectionsKt.firstOrNull(skus);
            if (sku != null) {
              // A switch on the product id (compiled to its hash code): the ids are hidden strings,
              // so they are compared as the strings they decode to.
                  if (sku.equals(StringDecoder.decode(-8577520708889154589L))) {
                    text = text + StringDecoder.decode(-8577520786198565917L);
                  } else
                  if (sku.equals(StringDecoder.decode(-8577520554270331933L))) {
                    text = text + StringDecoder.decode(-8577520884982813725L);
                    tier = 2;
                  } else
                  if (sku.equals(StringDecoder.decode(-8577520631579743261L))) {
                    text = text + StringDecoder.decode(-8577520975177126941L);
                    tier = 3;
                  }
            }
            message = new StringBuilder(text).append(StringDecoder.decode(-8577521056781505565L))
                .append(purchase.getOrderId())
                .append(StringDecoder.decode(-8577521125500982301L)).toString();
            orderText = purchase.getOrderId();
          }
          message = message + StringDecoder.decode(-8577521245760066589L);
        }
        Pattern pattern = Pattern.compile(StringDecoder.decode(-8577521275824837661L));
        String cleaned = pattern.matcher(orderText).replaceAll(StringDecoder.decode(-8577521293004706845L));
        String hash = AppUtils.hashString(cleaned);
        String shortHash = hash.substring(0, 12);
        AtomicBoolean answered = new AtomicBoolean(false);
        AboutDataListener listener = new AboutDataListener(answered, cleaned, shortHash, tier, message, title, target);
        Timer timer = new Timer();
        AboutDialogTask timeout = new AboutDialogTask(timer, answered, listener, message, title, target);
        Query query = FirebaseDatabase.getInstance().getReference();
        query.addListenerForSingleValueEvent(listener);
        timer.schedule(timeout, 2000L);
      }
    });
    view = Utils.findRequiredView(source, 2131361941, "method 'emailme'");
    emailMeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        Button button = Utils.castParam(p0, "doClick", 0, "emailme", 0, Button.class);
        Intent intent = new Intent(StringDecoder.decode(-8577521632307123229L));
        StringDecoder.decode(-8577521756861174813L);
        intent.setData(Uri.parse(StringDecoder.decode(-8577521988789408797L)
            + Uri.encode(StringDecoder.decode(-8577522160588100637L))
            + StringDecoder.decode(-8577522199242806301L)
            + Uri.encode(StringDecoder.decode(-8577522229307577373L))));
        target.requireActivity().startActivity(intent);
      }
    });
    view = Utils.findRequiredView(source, 2131361953, "method 'openPremiumActivity'");
    openPremiumView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.startActivity(new Intent(target.getActivity(), Premium_Showroom_Activity.class));
      }
    });
    view = Utils.findRequiredView(source, 2131362192, "method 'chooseTheme'");
    chooseThemeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        FragmentActivity activity = target.getActivity();
        activity.runOnUiThread(new ThemeDialogClickListener(activity, target));
      }
    });
    view = Utils.findRequiredView(source, 2131362191, "method 'chooseSpeedviewTheme'");
    chooseSpeedviewThemeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        FragmentActivity activity = target.getActivity();
        activity.runOnUiThread(new ShowThemeDialogTask(target, activity));
      }
    });
    view = Utils.findRequiredView(source, 2131361965, "method 'showChangelog'");
    showChangelogView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        ScooterInformationActivity activity = (ScooterInformationActivity) target.getActivity();
        activity.showChangelog();
      }
    });
    view = Utils.findRequiredView(source, 2131361951, "method 'deleteAppData'");
    deleteAppDataView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        Context context = target.getActivity();
        Objects.requireNonNull(context);
        DialogBuilder.Builder builder = new DialogBuilder.Builder(context);
        builder.params.mTitle = target.requireActivity().getString(2131889294);
        builder.params.mMessage = target.requireActivity().getString(2131886493);
        IconicsDrawable icon = new IconicsDrawable(context);
        icon.icon(CommunityMaterial.Icon.cmd_delete_forever);
        int accent = App.companion.resolveThemeColor(context, R.attr.colorAccent);
        icon.color(new IconicsColorInt(accent));
        builder.params.mIcon = icon;
        builder.setPositiveButton(2131886483, new DeleteDataConfirmListener(target));
        builder.setNegativeButton(context.getText(2131886158), DeleteDataCancelListener.INSTANCE);
        builder.show();
      }
    });
    view = Utils.findRequiredView(source, 2131361964, "method 'resetAppSettings'");
    resetAppSettingsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        Activity activity = target.getActivity();
        Objects.requireNonNull(activity);
        DialogBuilder.Builder builder = new DialogBuilder.Builder(activity);
        builder.params.mTitle = target.requireActivity().getString(2131886500);
        builder.params.mMessage = target.requireActivity().getString(2131886494);
        IconicsDrawable icon = new IconicsDrawable(activity);
        icon.icon(CommunityMaterial.Icon.cmd_delete_forever);
        int accent = App.companion.resolveThemeColor(activity, R.attr.colorAccent);
        icon.color(new IconicsColorInt(accent));
        builder.params.mIcon = icon;
        builder.setPositiveButton(2131886483, new ConfirmResetListener(target, activity));
        builder.setNegativeButton(activity.getText(2131886158), ResetSettingsCancelListener.INSTANCE);
        builder.show();
      }
    });
    view = Utils.findRequiredView(source, 2131361967, "method 'showTutorials'");
    showTutorialsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        try {
          target.requireActivity().startActivity(new Intent(StringDecoder.decode(-8577522233602544669L),
              Uri.parse(StringDecoder.decode(-8577522349566661661L))));
        } catch (ActivityNotFoundException e) {
          try {
            target.requireActivity().startActivity(new Intent(StringDecoder.decode(-8577522624444568605L),
                Uri.parse(StringDecoder.decode(-8577522740408685597L))));
          } catch (Exception ignored) {
            // No app can show the tutorials; nothing else to try.
          }
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362118, "method 'showGPSLoggingDialog'");
    gpsLoggingView2 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.showGPSLoggingDialog();
      }
    });
    view = Utils.findRequiredView(source, 2131362138, "method 'showGPSLoggingDialog'");
    gpsLoggingView3 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.showGPSLoggingDialog();
      }
    });
    view = Utils.findRequiredView(source, 2131361943, "method 'onClick_throttle_break_save_settings'");
    throttleBreakSaveView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        if (ScooterManager.isConnected() && target.isAdded()) {
          ScooterManager.pendingReads.clear();
          ConcurrentLinkedQueue<Observable<BlePacket>> queue = ScooterManager.commandQueue;
          queue.clear();
          StringDecoder.decode(-8577433203225465885L);
          if (App.getScooterType() != 2 && App.getScooterType() != 0
              && App.getScooterType() != 1) {
            CommandBuilder writeCommand = new CommandBuilder();
            MessageType direction = MessageType.MASTER_TO_BLE;
            writeCommand.setDirection(direction);
            writeCommand.setMode(MessageType.WRITE);
            writeCommand.setRegister(23);
            writeCommand.setValue((short) 2);
            ScooterManager.sendCommand(writeCommand.build(), false);
            CommandBuilder readCommand = new CommandBuilder();
            readCommand.setDirection(direction);
            readCommand.setMode(MessageType.READ);
            readCommand.setRegister(21);
            readCommand.setValue((short) 8);
            ScooterManager.sendCommand(readCommand.build(), true);
          } else {
            Channel2 channel = Channel2.BLE;
            queue.add(ScooterManager.wrapCommand(new BaseCommand.ShortCommand(channel, (byte) 3, (byte) 23,
                (short) 2, false)));
            byte[] payload = HexBytes.hexToBytes(StringDecoder.decode(-8577433314894615581L));
            queue.add(ScooterManager.wrapCommand(new BaseCommand.BytesCommand(channel, (byte) 21, payload)));
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    ScooterBasicInformationFragment target = this.fragmentRef;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragmentRef = null;

    target.tx_vehicle_body_temperature = null;
    target.tx_ble_firmware_version_id = null;
    target.tx_bms_firmware_version_id = null;
    target.tvvehicle_serial_number = null;
    target.tvfirmware_version = null;
    target.swtaillight_allways_on_switch = null;
    target.swcruise_control_switch = null;
    target.switch_throttle_brake_big_tires = null;
    target.switch_dark_mode = null;
    target.switch_miles = null;
    target.switch_fahrenheit = null;
    target.switch_big_speedometerview = null;
    target.switch_padlock = null;
    target.switch_lock_screenrotation = null;
    target.switch_speedometer_mode = null;
    target.switch_ticks = null;
    target.switch_notification_mode = null;
    target.switch_notification_mode_show_unit = null;
    target.cv_premium_custom_range_sw = null;
    target.themeview_preview = null;
    target.iv_speedometer_style_preview = null;
    target.show_max_speed = null;
    target.tx_vehicle_lock_status = null;
    target.tx_vehicle_trip_time = null;
    target.tx_vehicle_error_code = null;
    target.tx_vehicle_warning = null;
    target.tx_vehicle_remaining_km = null;
    target.tx_vehicle_total_milage = null;
    target.tx_vehicle_current_speed = null;
    target.tx_vehicle_current_km = null;
    target.tx_vehicle_time_since_boot = null;
    target.tx_vehicle_total_riding_time = null;
    target.tx_vehicle_total_uptime = null;
    target.tx_vehicle_kers_mode = null;
    target.tx_vehicle_name = null;
    target.tx_vehicle_custom_odometer = null;
    target.iv_restore_odometer = null;
    target.tx_premium_status = null;
    target.tx_gps_logging_stae = null;
    target.tx_selected_notification_parameters = null;
    target.tx_notification_text_example = null;
    target.tx_default_max_range = null;
    target.tx_seekbar_throttle = null;
    target.tx_seekbar_break = null;
    target.tx_seekbar_speed_top = null;
    target.tx_seekbar_color_mode = null;
    target.tx_seekbar_speedeco = null;
    target.ble_custom_firmware_version = null;
    target.radioGroup_displayColor = null;
    target.seekbar_throttle = null;
    target.seekbar_display_color = null;
    target.seekbar_break = null;
    target.seekbar_speedeco = null;
    target.seekbar_speed_top = null;
    target.seekbar_color_mode = null;
    target.etx_custom_range = null;
    target.etx_custom_range_layout = null;
    target.etx_custom_speed_multiplier = null;
    target.etx_speedometer_max_speed = null;
    target.etx_speedometer_max_speed_layout = null;
    target.etx_ticks_count = null;
    target.v_graph_color_left = null;
    target.v_graph_color_right = null;
    target.etx_notification_update_rate = null;
    target.cardView_ex_lightSettings = null;
    target.cardView_speed_settings = null;
    target.cardView_throttle_break_settings = null;
    target.seekbarhex = null;
    target.tx_seekbarhex_parameter = null;
    target.ll_speed_settings_eco = null;
    target.ll_kers = null;
    target.ll_cruise_control = null;
    target.ll_taillight = null;
    target.ll_notification_settings = null;
    target.cv_premium_ll_custom_range_estimation = null;
    target.cardview_premium_ads = null;
    target.ll_ticks = null;
    target.ll_cami_display_color = null;
    target.color_picker_view1 = null;
    target.color_picker_view2 = null;
    target.color_picker_view3 = null;
    target.color_picker_view4 = null;

    ((CompoundButton) taillightSwitchView).setOnCheckedChangeListener(null);
    taillightSwitchView = null;
    ((CompoundButton) cruiseSwitchView).setOnCheckedChangeListener(null);
    cruiseSwitchView = null;
    ((CompoundButton) throttleBrakeSwitchView).setOnCheckedChangeListener(null);
    throttleBrakeSwitchView = null;
    ((CompoundButton) darkModeSwitchView).setOnCheckedChangeListener(null);
    darkModeSwitchView = null;
    ((CompoundButton) milesSwitchView).setOnCheckedChangeListener(null);
    milesSwitchView = null;
    ((CompoundButton) fahrenheitSwitchView).setOnCheckedChangeListener(null);
    fahrenheitSwitchView = null;
    ((CompoundButton) bigSpeedometerSwitchView).setOnCheckedChangeListener(null);
    bigSpeedometerSwitchView = null;
    ((CompoundButton) padlockSwitchView).setOnCheckedChangeListener(null);
    padlockSwitchView = null;
    ((CompoundButton) lockScreenRotationSwitchView).setOnCheckedChangeListener(null);
    lockScreenRotationSwitchView = null;
    ((CompoundButton) speedometerModeSwitchView).setOnCheckedChangeListener(null);
    speedometerModeSwitchView = null;
    ((CompoundButton) ticksSwitchView).setOnCheckedChangeListener(null);
    ticksSwitchView = null;
    ((CompoundButton) notificationModeSwitchView).setOnCheckedChangeListener(null);
    notificationModeSwitchView = null;
    ((CompoundButton) notificationModeShowUnitSwitchView).setOnCheckedChangeListener(null);
    notificationModeShowUnitSwitchView = null;
    ((CompoundButton) customRangeSwitchView).setOnCheckedChangeListener(null);
    customRangeSwitchView = null;
    ((CompoundButton) showMaxSpeedSwitchView).setOnCheckedChangeListener(null);
    showMaxSpeedSwitchView = null;
    changeNameView.setOnClickListener(null);
    changeNameView = null;
    resetOdometerView.setOnClickListener(null);
    resetOdometerView = null;
    gpsLoggingView.setOnClickListener(null);
    gpsLoggingView = null;
    ((CompoundButton) displayWhiteRadioView).setOnCheckedChangeListener(null);
    displayWhiteRadioView = null;
    ((CompoundButton) displayRedRadioView).setOnCheckedChangeListener(null);
    displayRedRadioView = null;
    ((CompoundButton) displayPinkRadioView).setOnCheckedChangeListener(null);
    displayPinkRadioView = null;
    customRangeEditView.setOnClickListener(null);
    ((TextView) customRangeEditView).setOnEditorActionListener(null);
    customRangeEditView.setOnFocusChangeListener(null);
    ((TextView) customRangeEditView).removeTextChangedListener(customRangeWatcher);
    customRangeWatcher = null;
    customRangeEditView = null;
    customSpeedMultiplierEditView.setOnClickListener(null);
    ((TextView) customSpeedMultiplierEditView).setOnEditorActionListener(null);
    customSpeedMultiplierEditView.setOnFocusChangeListener(null);
    ((TextView) customSpeedMultiplierEditView).removeTextChangedListener(customSpeedMultiplierWatcher);
    customSpeedMultiplierWatcher = null;
    customSpeedMultiplierEditView = null;
    ((TextView) speedometerMaxSpeedEditView).setOnEditorActionListener(null);
    speedometerMaxSpeedEditView.setOnFocusChangeListener(null);
    ((TextView) speedometerMaxSpeedEditView).removeTextChangedListener(speedometerMaxSpeedWatcher);
    speedometerMaxSpeedWatcher = null;
    speedometerMaxSpeedEditView = null;
    ticksCountEditView.setOnClickListener(null);
    ((TextView) ticksCountEditView).setOnEditorActionListener(null);
    ticksCountEditView.setOnFocusChangeListener(null);
    ((TextView) ticksCountEditView).removeTextChangedListener(ticksCountWatcher);
    ticksCountWatcher = null;
    ticksCountEditView = null;
    ((TextView) notificationUpdateRateEditView).setOnEditorActionListener(null);
    notificationUpdateRateEditView.setOnFocusChangeListener(null);
    ((TextView) notificationUpdateRateEditView).removeTextChangedListener(notificationUpdateRateWatcher);
    notificationUpdateRateWatcher = null;
    notificationUpdateRateEditView = null;
    kersView.setOnClickListener(null);
    kersView = null;
    notificationParametersView.setOnClickListener(null);
    notificationParametersView = null;
    premiumToggleView.setOnClickListener(null);
    premiumToggleView = null;
    backupDataView.setOnClickListener(null);
    backupDataView = null;
    startGoogleDriveView.setOnClickListener(null);
    startGoogleDriveView = null;
    restoreDataView.setOnClickListener(null);
    restoreDataView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    chooseColorView.setOnClickListener(null);
    chooseColorView = null;
    chooseAxisColorView.setOnClickListener(null);
    chooseAxisColorView = null;
    chooseAxisColorView2.setOnClickListener(null);
    chooseAxisColorView2 = null;
    showCreditsView.setOnClickListener(null);
    showCreditsView = null;
    emailMeView.setOnClickListener(null);
    emailMeView = null;
    openPremiumView.setOnClickListener(null);
    openPremiumView = null;
    chooseThemeView.setOnClickListener(null);
    chooseThemeView = null;
    chooseSpeedviewThemeView.setOnClickListener(null);
    chooseSpeedviewThemeView = null;
    showChangelogView.setOnClickListener(null);
    showChangelogView = null;
    deleteAppDataView.setOnClickListener(null);
    deleteAppDataView = null;
    resetAppSettingsView.setOnClickListener(null);
    resetAppSettingsView = null;
    showTutorialsView.setOnClickListener(null);
    showTutorialsView = null;
    gpsLoggingView2.setOnClickListener(null);
    gpsLoggingView2 = null;
    gpsLoggingView3.setOnClickListener(null);
    gpsLoggingView3 = null;
    throttleBreakSaveView.setOnClickListener(null);
    throttleBreakSaveView = null;
  }
}
