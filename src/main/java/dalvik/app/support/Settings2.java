package dalvik.app.support;

/**
 * Per-scooter setting keys: each setting is stored in KeyValueStore under its name followed by the
 * scooter's key (App.getAppId()). The dashboard's names for the display settings are the settings
 * screen's keys in Flags.
 */
public final class Settings2 {
    private Settings2() {
    }

    public static String getShowTicksKey(String id) { return Flags.ticksEnabledKey(id); }
    public static String getTickCountKey(String id) { return Flags.ticksCountKey(id); }
    /** The big speedometer switch (Flags.bigSpeedometerKey): it makes the big style the default. */
    public static String getImperialKey(String id) { return Flags.bigSpeedometerKey(id); }
    /** The speedometer style (Flags.speedometerStyleKey). */
    public static String getVehicleModelKey(String id) { return Flags.speedometerStyleKey(id); }
    /** The odometer reading (km) where the custom trip starts. */
    public static String getCustomTripDistanceKey(String id) { return "custom_trip_distance_" + id; }
    /** The time (ms) the custom trip timer starts from. */
    public static String getStartTimeKey(String id) { return "custom_trip_start_" + id; }
    /** Whether the custom range is on (Flags.customRangeEnabledKey). */
    public static String getScaleKey(String id) { return Flags.customRangeEnabledKey(id); }
    public static String getWheelFactorKey(String id) { return "wheel_factor_" + id; }
    public static String getMaxSpeedKey(String id) { return Flags.maxSpeedKey(id); }
    /** The speedometer mode (Flags.speedometerModeKey): on, the needle jumps to each speed. */
    public static String getMetricKey(String id) { return Flags.speedometerModeKey(id); }
    /** Whether the dashboard shows the top speed (Flags.showMaxSpeedKey). */
    public static String getShowAmpereKey(String id) { return Flags.showMaxSpeedKey(id); }
    /** Remaining capacity per battery percent, as last measured. */
    public static String getRatioKey(String id) { return "capacity_ratio_" + id; }
    public static String getAltRatioKey(String id) { return "capacity_ratio_alt_" + id; }
}
