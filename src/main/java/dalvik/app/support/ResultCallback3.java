/*
 * Single-method callback that receives one value of type T.
 */
package dalvik.app.support;

public interface ResultCallback3<T> {
    void accept(T t);
}
