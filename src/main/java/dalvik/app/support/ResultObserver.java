package dalvik.app.support;

/**
 * Callbacks for a source that ends in one success, a completion or an error.
 */
public interface ResultObserver<T> {
    void onError(Throwable e);

    void onSubscribe(Disposable2 disposable);

    void onComplete();

    void onSuccess(T t);
}
