package dalvik.app.support;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * An Observable that reads one upstream source (RxJava's AbstractObservableWithUpstream, which is
 * not public there).
 */
public abstract class Operator<T, U> extends Observable<U> {
    public final ObservableSource<T> source;

    public Operator(ObservableSource<T> source) {
        this.source = source;
    }
}
