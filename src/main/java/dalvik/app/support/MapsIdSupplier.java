package dalvik.app.support;

import com.mikepenz.iconics.IconicsSize;

import kotlin.jvm.functions.Function0;

/**
 * Size of the map's finish flag icon for IconicsDrawable.size: 48 dp.
 */
public final class MapsIdSupplier implements Function0<IconicsSize> {
    public static final MapsIdSupplier INSTANCE = new MapsIdSupplier();

    @Override
    public IconicsSize invoke() {
        return IconicsSize.dp(48);
    }
}
