/*
 * Declares a generic Producer subtype that adds no members of its own.
 */
package dalvik.app.support;

public interface ValueSource<T> extends Producer<T> {
}
