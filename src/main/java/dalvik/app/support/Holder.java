/*
 * Wraps one value of type T in a final field that is set once, at construction.
 */
package dalvik.app.support;

public class Holder<T> {
    public final T value;

    public Holder(T obj) {
        this.value = obj;
    }
}
