/*
 * An abstract color source whose subclasses resolve against a Context, either to an int or to a
 * ColorStateList.
 */
package dalvik.app.support;

import android.content.Context;
import android.content.res.ColorStateList;

public abstract class ThemeColors {
    public ThemeColors(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    public abstract int getColorRes(Context context);

    public abstract ColorStateList getColorStateList(Context context);
}
