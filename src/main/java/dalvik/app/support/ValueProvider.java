/*
 * Generic source interface whose provide method returns one value of type T.
 */
package dalvik.app.support;

public interface ValueProvider<T> {
    public T provide();
}
