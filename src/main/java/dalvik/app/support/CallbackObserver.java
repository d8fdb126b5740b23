/*
 * Single-shot RxJava SingleObserver that forwards a success to nextConsumer or an error to
 * errorConsumer. onSubscribe stores the upstream Disposable in this reference, and dispose and
 * isDisposed act on that same reference. Either terminal event swaps in the DISPOSED marker before
 * calling out, so the observer reads as disposed while its callback runs.
 */
package dalvik.app.support;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Routes one success or error to the given callbacks. The upstream Disposable is held in this
 * AtomicReference itself.
 */
public final class CallbackObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
    public final Callback<? super Throwable> errorConsumer;
    public final Callback<? super T> nextConsumer;

    @Override
    public boolean isDisposed() {
        // True after dispose and after either terminal event, since both leave the DISPOSED marker
        // here.
        return get() == DisposableHelper.DISPOSED;
    }

    public CallbackObserver(Callback<? super T> nextConsumer, Callback<? super Throwable> errorConsumer) {
        this.nextConsumer = nextConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onSubscribe(Disposable s) {
        // setOnce keeps only the first Disposable; a second one is disposed rather than stored.
        DisposableHelper.setOnce(this, s);
    }

    @Override
    public void onSuccess(T t) {
        // Marked disposed before the consumer runs. A consumer exception is passed to
        // ScooterUtilsKt.onError and not rethrown.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.nextConsumer.accept(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ScooterUtilsKt.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.errorConsumer.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The original error and the consumer's own failure are joined in a CompositeException
            // so neither is lost; throwIfFatal first rethrows fatal errors.
            ScooterUtilsKt.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void dispose() {
        // After this, a later onSubscribe finds DISPOSED and disposes whatever it receives.
        DisposableHelper.dispose(this);
    }
}
