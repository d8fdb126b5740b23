package dalvik.app.support;

/**
 * Marker interface with no methods.
 */
public interface Callback {
}
