/*
 * Declares one subscribe method taking an observer of T or a supertype.
 */
package dalvik.app.support;

public interface Source<T> {

    void subscribe(ResultObserver<? super T> observer);
}
