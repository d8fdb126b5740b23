package dalvik.app.support;

/**
 * Push source: values reach the observer given to subscribe.
 */
public interface Source2<T> {
    void subscribe(SourceObserver<? super T> observer);
}
