package dalvik.app.support;

/**
 * One speedometer style of the style picker: the style value and the drawable that previews it.
 */
public class IconItem {
    public final int styleId;
    public final int iconRes;

    public IconItem(int styleId, int iconRes) {
        this.styleId = styleId;
        this.iconRes = iconRes;
    }
}
