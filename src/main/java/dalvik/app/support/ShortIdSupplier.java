package dalvik.app.support;

import com.mikepenz.iconics.IconicsSize;

import kotlin.jvm.functions.Function0;

/**
 * Size of the map's marker of an inspected point icon for IconicsDrawable.size: 36 dp.
 */
public final class ShortIdSupplier implements Function0<IconicsSize> {
    public static final ShortIdSupplier INSTANCE = new ShortIdSupplier();

    @Override
    public IconicsSize invoke() {
        return IconicsSize.dp(36);
    }
}
