package dalvik.app.support;

public final class MathHelper {
    private MathHelper() {
    }

    /** Keeps value within [min, max]; NaN stays NaN. */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
