package dalvik.app.support;

/** A pair read from a document: primary is its display name, secondary its text. */
public final class DriveInfo {
    public final Object primary;
    public final Object secondary;

    public DriveInfo(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
