/*
 * Redeclares RxJava's Predicate.test without its throws clause, so implementations cannot throw
 * checked exceptions.
 */
package dalvik.app.support;

public interface ValuePredicate<T> extends io.reactivex.functions.Predicate<T> {
    boolean test(T t);
}
