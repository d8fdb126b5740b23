package dalvik.app.support;

import com.mikepenz.iconics.IconicsSize;

import kotlin.jvm.functions.Function0;

/**
 * Size of the map's start flag icon for IconicsDrawable.size: 48 dp.
 */
public final class MapsIdSupplierAlt implements Function0<IconicsSize> {
    public static final MapsIdSupplierAlt INSTANCE = new MapsIdSupplierAlt();

    @Override
    public IconicsSize invoke() {
        return IconicsSize.dp(48);
    }
}
