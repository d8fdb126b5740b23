package dalvik.app.support;

/** Keys of the app-wide settings in {@link KeyValueStore}. */
public final class Flags {

    private Flags() {
    }

    public static String darkModeKey() {
        return "dark_mode";
    }

    public static String scaleKey() {
        return "scale";
    }

    /** When the trial reminder may show again (epoch ms), as its snooze button stores it. */
    public static String getPreferenceKey() {
        return "trial_reminder_time";
    }

    /** The top speed stored for a scooter (as text; ScooterService parses it, 30 when unset). */
    public static String getSpeedSetting(String address) {
        return KeyValueStore.get("speed_setting_" + address, null);
    }

    /** The wheel reference speed stored for a scooter (as text; 30 when unset). */
    public static String getWheelSetting(String address) {
        return KeyValueStore.get("wheel_setting_" + address, null);
    }

    /** The default full-charge range set for the named scooter, as stored (null when none is set). */
    public static String getSettingValue(String name) {
        Object value = KeyValueStore.get("default_max_range_" + name);
        return value == null ? null : value.toString();
    }

    // Settings of the settings screen (ScooterBasicInformationFragment and its binding); the
    // per-scooter ones end in the scooter's name.
    public static String unitFactorKey() { return "scale"; }
    public static String gpsLoggingKey() { return "gps_logging"; }
    /** The named scooter's switch that stores its speed and range corrections with each new trip. */
    public static String keyFor(String name) { return "use_correction_" + name; }
    public static String customRangeEnabledKey(String name) { return "custom_range_enabled_" + name; }
    /** The custom range in km, as AppUtils.estimateRange reads it. */
    public static String customRangeKey(String name) { return "custom_range_" + name; }
    public static String defaultMaxRangeKey(String name) { return "default_max_range_" + name; }
    public static String odometerBaseKey(String name) { return "odometer_base_" + name; }
    public static String odometerResetTimeKey(String name) { return "odometer_reset_time_" + name; }
    public static String maxSpeedKey(String name) { return "max_speed_" + name; }
    public static String ticksCountKey(String name) { return "ticks_count_" + name; }
    public static String ticksEnabledKey(String name) { return "ticks_enabled_" + name; }
    public static String speedometerModeKey(String name) { return "speedometer_mode_" + name; }
    public static String bigSpeedometerKey(String name) { return "big_speedometer_" + name; }
    public static String speedometerStyleKey(String name) { return "speedometer_style_" + name; }
    public static String padlockDisabledKey(String name) { return "padlock_disabled_" + name; }
    public static String padlockEnabledKey(String name) { return "padlock_enabled_" + name; }
    public static String lockScreenRotationKey(String name) { return "lock_screen_rotation_" + name; }
    public static String showMaxSpeedKey(String name) { return "show_max_speed_" + name; }
    public static String notificationFlagsKey(String name) { return "notification_flags_" + name; }
}
