package dalvik.app.support;

/**
 * Helpers of the RGB / CIE XYZ / CIE Lab conversions of the route colours.
 */
public final class ColorMath {
    /** Per-thread scratch array for an XYZ triple. */
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    private ColorMath() {
    }

    public static int constrain(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /** The Lab f(t) of a white-normalised XYZ component (epsilon 0.008856, kappa 903.3). */
    public static double pivotXyzComponent(double component) {
        return component > 0.008856 ? Math.pow(component, 1.0 / 3.0) : (903.3 * component + 16.0) / 116.0;
    }
}
