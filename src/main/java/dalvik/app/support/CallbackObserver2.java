/*
 * Adapts separate callbacks into an RxJava Observer that is also its own Disposable. A failure
 * inside a callback is turned into an error signal. An error that cannot be delivered to the
 * callbacks goes to ScooterUtilsKt.onError instead of being lost.
 */
package dalvik.app.support;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards events to four callbacks. The reference holds the upstream Disposable and becomes
 * DISPOSED on the first terminal event, so at most one terminal callback runs.
 */
public final class CallbackObserver2<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    public final ValueConsumer<? super T> onNext;
    public final ValueConsumer<? super Throwable> onError;
    public final Task2 onComplete;
    public final ValueConsumer<? super Disposable> onSubscribe;

    public CallbackObserver2(ValueConsumer<? super T> onNext2, ValueConsumer<? super Throwable> onError2, Task2 onComplete2, ValueConsumer<? super Disposable> onSubscribe2) {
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
    public void onSubscribe(Disposable da) {
        // setOnce returns false and disposes da if an upstream is already stored, so a second
        // subscription never reaches the callback.
        if (DisposableHelper.setOnce(this, da)) {
            try {
                // Passing this rather than da means disposal done inside the callback goes through
                // dispose() and marks this observer DISPOSED.
                this.onSubscribe.accept((Disposable) this);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                da.dispose();
                onError(th);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            // Marking DISPOSED before calling the callback makes a re-entrant onError or
            // onComplete from inside it a no-op.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onError.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Reports both the original error and the callback's own failure together.
                ScooterUtilsKt.onError(new CompositeException(t, e));
            }
        } else {
            // An error that arrives after termination or disposal is sent to the global handler
            // instead of being dropped.
            ScooterUtilsKt.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onComplete.run();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ScooterUtilsKt.onError(th);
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
                Exceptions.throwIfFatal(th);
                get().dispose();
                onError(th);
            }
        }
    }
}
