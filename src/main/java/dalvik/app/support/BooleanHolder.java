/*
 * Mutable wrapper around one boolean flag that is set by the constructor and can be changed later
 * through the public field.
 */
package dalvik.app.support;

public class BooleanHolder {
    public boolean enabled;

    public BooleanHolder(boolean z) {
        this.enabled = false;
        this.enabled = z;
    }
}
