package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Single-result observer that passes either the value or the error to one two-argument callback.
 * The other argument is null.
 */
public final class BiConsumerObserver<T> extends AtomicReference<Disposable2> implements ResultObserver2<T>, Disposable2 {

    public final BiConsumerCallback<? super T, ? super Throwable> action;

    public BiConsumerObserver(BiConsumerCallback<? super T, ? super Throwable> onCallback) {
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
    public void onSubscribe(Disposable2 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        try {
            // Marks itself disposed before the callback runs, so isDisposed is already true inside
            // the callback.
            lazySet(DisposableHelper.DISPOSED);
            this.action.accept(value, (Throwable) null);
        } catch (Throwable ex) {
            zzvo.O00O0O000OO0O0O0OOO0(ex);
            ScooterUtilsKt.onError(ex);
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            lazySet(DisposableHelper.DISPOSED);
            this.action.accept(null, error);
        } catch (Throwable ex) {
            zzvo.O00O0O000OO0O0O0OOO0(ex);
            // Keeps both the original error and the callback failure together.
            ScooterUtilsKt.onError(new CompositeException(error, ex));
        }
    }
}
