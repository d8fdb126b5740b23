package dalvik.app.support;

/**
 * Per-scooter setting keys: each setting is stored in KeyValueStore under its name followed by the
 * scooter's key (App.getAppId()).
 */
public final class Settings2 {
    private Settings2() {
    }

    public static String getShowTicksKey(String id) { return "show_ticks_" + id; }
    public static String getTickCountKey(String id) { return "tick_count_" + id; }
    public static String getImperialKey(String id) { return "imperial_" + id; }
    public static String getVehicleModelKey(String id) { return "vehicle_model_" + id; }
    /** The odometer reading (km) where the custom trip starts. */
    public static String getCustomTripDistanceKey(String id) { return "custom_trip_distance_" + id; }
    /** The time (ms) the custom trip timer starts from. */
    public static String getStartTimeKey(String id) { return "custom_trip_start_" + id; }
    public static String getScaleKey(String id) { return "scale_range_" + id; }
    public static String getWheelFactorKey(String id) { return "wheel_factor_" + id; }
    public static String getMaxSpeedKey(String id) { return "max_speed_" + id; }
    public static String getMetricKey(String id) { return "metric_" + id; }
    public static String getShowAmpereKey(String id) { return "show_ampere_" + id; }
    /** Remaining capacity per battery percent, as last measured. */
    public static String getRatioKey(String id) { return "capacity_ratio_" + id; }
    public static String getAltRatioKey(String id) { return "capacity_ratio_alt_" + id; }
}
