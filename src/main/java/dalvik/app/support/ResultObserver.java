/*
 * Restates RxJava's MaybeObserver callbacks: after onSubscribe comes at most one of onSuccess,
 * onError or onComplete.
 */
package dalvik.app.support;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public interface ResultObserver<T> extends MaybeObserver<T> {
    void onError(Throwable e);

    void onSubscribe(Disposable disposable);

    void onComplete();

    void onSuccess(T t);
}
