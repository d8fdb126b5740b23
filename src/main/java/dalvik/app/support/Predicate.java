/*
 * Package-private single-method test on one value of type T, visible only inside
 * dalvik.app.support.
 */
package dalvik.app.support;

interface Condition<T> {
    boolean test(T value);
}
