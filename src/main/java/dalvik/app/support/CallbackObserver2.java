package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards events to four callbacks. The reference holds the upstream Disposable2 and becomes
 * DISPOSED on the first terminal event, so at most one terminal callback runs.
 */
public final class CallbackObserver2<T> extends AtomicReference<Disposable2> implements Observer<T>, Disposable2 {
    public final ValueConsumer<? super T> onNext;
    public final ValueConsumer<? super Throwable> onError;
    public final Task2 onComplete;
    public final ValueConsumer<? super Disposable2> onSubscribe;

    public CallbackObserver2(ValueConsumer<? super T> onNext2, ValueConsumer<? super Throwable> onError2, Task2 onComplete2, ValueConsumer<? super Disposable2> onSubscribe2) {
        this.onNext = onNext2;
        this.onError = onError2;
        this.onComplete = onComplete2;
        this.onSubscribe = onSubscribe2;
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onSubscribe(Disposable2 da) {
        // setOnce accepts only the first subscription. The callback receives this observer so it
        // can cancel.
        if (DisposableHelper.setOnce(this, da)) {
            try {
                this.onSubscribe.accept((Disposable2) this);
            } catch (Throwable th) {
                zzvo.O00O0O000OO0O0O0OOO0(th);
                da.dispose();
                onError(th);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            // Marked disposed before calling back, so later events are dropped. A second error
            // goes to the global handler.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onError.accept(t);
            } catch (Throwable e) {
                zzvo.O00O0O000OO0O0O0OOO0(e);
                // When the error callback itself throws, both errors are reported together.
                GlobalErrorHandler.onError(new CompositeException(t, e));
            }
        } else {
            GlobalErrorHandler.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onComplete.run();
            } catch (Throwable th) {
                zzvo.O00O0O000OO0O0O0OOO0(th);
                GlobalErrorHandler.onError(th);
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                this.onNext.accept(t);
            } catch (Throwable th) {
                zzvo.O00O0O000OO0O0O0OOO0(th);
                get().dispose();
                onError(th);
            }
        }
    }
}
