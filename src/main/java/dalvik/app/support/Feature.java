package dalvik.app.support;

/** Scooter features that the screens show only for the levels that have them. */
public enum Feature {
    CRUISE_CONTROL,
    TAILLIGHT,
    KERS,
    EX_LIGHT,
    SPEED_SETTINGS,
    SPEED_ECO,
    EXTENDED_BATTERY
}
