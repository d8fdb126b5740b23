/*
 * Declares a function that combines two inputs into one result.
 */
package dalvik.app.support;

public interface BiMapper<T1, T2, R> {
    R apply(T1 t1, T2 t2);
}
