package dalvik.app.support;

/**
 * Colour-channel arithmetic for the HSL to RGB step of the route colours.
 */
public final class ChannelMath {
    private ChannelMath() {
    }

    /** (a + b) * scale rounded: a chroma part plus the lightness floor, as an 8-bit channel. */
    public static int scaledSum(float a, float b, float scale) {
        return Math.round((a + b) * scale);
    }
}
