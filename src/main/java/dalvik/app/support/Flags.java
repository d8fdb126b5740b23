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
}
