package dalvik.app.support;

import java.util.EnumSet;

/**
 * The level of the connected scooter, chosen by its code (App.Companion.setLevelId); each level
 * has a set of features that gate the settings and readouts.
 */
public enum Level {
    DEFAULT_LEVEL(-1, EnumSet.allOf(Feature.class)),
    BASIC(0x10, EnumSet.of(Feature.CRUISE_CONTROL, Feature.TAILLIGHT, Feature.KERS, Feature.SPEED_ECO)),
    PREMIUM(0x20, EnumSet.allOf(Feature.class)),
    SPECIAL_LEVEL(0x30, EnumSet.allOf(Feature.class));

    public static final Companion Companion = new Companion();

    public final int code;
    private final EnumSet<Feature> features;

    Level(int code, EnumSet<Feature> features) {
        this.code = code;
        this.features = features;
    }

    public boolean hasFeature(Feature feature) {
        return features.contains(feature);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
