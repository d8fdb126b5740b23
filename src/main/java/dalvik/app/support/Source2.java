/*
 * ObservableSource subtype that restates subscribe, taking an Observer of T or of a supertype of
 * T.
 */
package dalvik.app.support;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public interface Source2<T> extends ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
