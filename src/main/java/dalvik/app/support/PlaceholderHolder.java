/*
 * Empty class with no fields or methods.
 */
package dalvik.app.support;

public final class PlaceholderHolder {
}
