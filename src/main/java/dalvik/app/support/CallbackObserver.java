package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Routes one success or error to the given callbacks. The upstream Disposable2 is held in this
 * AtomicReference itself.
 */
public final class CallbackObserver<T> extends AtomicReference<Disposable2> implements ResultObserver2<T>, Disposable2 {
    public final Callback<? super Throwable> errorConsumer;
    public final Callback<? super T> nextConsumer;

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    public CallbackObserver(Callback<? super T> nextConsumer, Callback<? super Throwable> errorConsumer) {
        this.nextConsumer = nextConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onSubscribe(Disposable2 s) {
        DisposableHelper.setOnce(this, s);
    }

    @Override
    public void onSuccess(T t) {
        // Marked disposed before the consumer runs. A consumer exception is passed to
        // ThemeResolver.reportError and not rethrown.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.nextConsumer.accept(t);
        } catch (Throwable ex) {
            zzvo.O00O0O000OO0O0O0OOO0(ex);
            ThemeResolver.reportError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.errorConsumer.accept(e);
        } catch (Throwable ex) {
            zzvo.O00O0O000OO0O0O0OOO0(ex);
            // Keeps both the original error and the consumer's failure in one CompositeException.
            ThemeResolver.reportError(new CompositeException(e, ex));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
