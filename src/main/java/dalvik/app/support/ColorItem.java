package dalvik.app.support;

/**
 * One colour theme of the theme picker: its index (also the themeStyle that App and getTitleResId
 * use), the attribute or colour resource of its top band, and the primary and primary-dark colour
 * resources drawn on the right and bottom of the preview.
 */
public class ColorItem {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int themeStyle;
    /** The theme style's resource name, as pinned for getTitleResId(themeStyle). */
    public final String name;

    public ColorItem(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.themeStyle = left;
        this.name = "AppTheme." + left;
    }
}
