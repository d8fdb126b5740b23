/*
 * Cloneable interface with no methods of its own, nesting the empty Marker2 interface.
 */
package dalvik.app.support;

public interface ExtensionHolder extends Cloneable {

    public interface Marker2 {
    }
}
