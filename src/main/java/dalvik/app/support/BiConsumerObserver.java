/*
 * Adapts a two-argument callback to a one-shot reactive subscription: success passes the value
 * with a null error, and failure passes a null value with the error. The instance itself stores
 * the upstream handle, which dispose and isDisposed act on.
 */
package dalvik.app.support;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class BiConsumerObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {

    public final BiConsumer<? super T, ? super Throwable> action;

    public BiConsumerObserver(BiConsumer<? super T, ? super Throwable> onCallback) {
        this.action = onCallback;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        try {
            // Marked disposed before the callback runs, so isDisposed already reads true inside it
            // and a later dispose call cancels nothing.
            lazySet(DisposableHelper.DISPOSED);
            this.action.accept(value, (Throwable) null);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ScooterUtilsKt.onError(ex);
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            lazySet(DisposableHelper.DISPOSED);
            this.action.accept(null, error);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // A CompositeException keeps both the original error and the callback's own failure.
            ScooterUtilsKt.onError(new CompositeException(error, ex));
        }
    }
}
