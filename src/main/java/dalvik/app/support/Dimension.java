/*
 * Represents a size in density-independent or raw pixel units that is turned into pixels only when
 * a Context is given. Instances come from dp or px, which wrap a non-null Number in DpDimension or
 * PxDimension. Two shared dp constants are built when the class loads.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;

public abstract class Dimension {
    public static final Factory factory = null;
    public static final Dimension TWENTY_FOUR_DP = Factory.dp(24.0f);
    public static final Dimension ONE_DP = Factory.dp(1.0f);

    public Dimension() {}

    public Dimension(ConstructorMarker marker) {}

    public abstract float toPixels(Context context);

    public abstract int toPixelsInt(Context context);

    @SuppressLint({"SupportAnnotationUsage"})
    public static final Dimension dp(Number value) {
        // A null value throws NullPointerException naming dp, so no dimension ever wraps null.
        Intrinsics.checkNotNullParameter(value, "dp");
        return new DpDimension(value);
    }

    public static final class Factory {
        @SuppressLint({"SupportAnnotationUsage"})
        public static final Dimension dp(Number value) {
            Intrinsics.checkNotNullParameter(value, "dp");
            return new DpDimension(value);
        }

        @SuppressLint({"SupportAnnotationUsage"})
        public static final Dimension px(Number value) {
            Intrinsics.checkNotNullParameter(value, "px");
            return new PxDimension(value);
        }
    }
}
