/*
 * Turns a single-value source into a stream: when the single value arrives, a mapper picks an
 * inner source, and that source's items, error or completion are passed downstream. One subscriber
 * object joins both stages. It first listens to the single source, then subscribes itself to the
 * inner source. It holds whichever stage's handle is current, so one downstream dispose cancels
 * the active stage.
 */
package dalvik.app.support;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapPublisher<T, R> extends Observable<R> {
    public final Function<? super T, ? extends Source2<? extends R>> mapper;
    public final SingleSource<T> source;

    public static final class FlatMapSubscriber<T, R> extends AtomicReference<Disposable> implements Observer<R>, SingleObserver<T>, Disposable {
        public final Observer<? super R> downstream;
        public final Function<? super T, ? extends Source2<? extends R>> mapper;

        public FlatMapSubscriber(Observer<? super R> actual, Function<? super T, ? extends Source2<? extends R>> mapper2) {
            this.downstream = actual;
            this.mapper = mapper2;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in the inner source's handle without disposing the finished single's
            // handle; if already disposed, the new handle is disposed at once.
            DisposableHelper.replace(this, d);
        }

        @Override
        public void onNext(R t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // Errors from both the single source and the inner source arrive here.
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onSuccess(T t) {
            Source2 next;
            try {
                Object nextPublisher = this.mapper.apply(t);
                // A null from the mapper becomes a NullPointerException with this message and
                // reaches downstream as an error.
                Objects.requireNonNull(nextPublisher, "The mapper returned a null Publisher");
                next = (Source2) nextPublisher;
            } catch (Throwable e) {
                // Fatal errors are rethrown; any other error ends the stream through downstream
                // onError, and no inner subscription is made.
                Exceptions.throwIfFatal(e);
                this.downstream.onError(e);
                return;
            }
            // The same object subscribes to the inner source, so onSubscribe runs again with the
            // new handle and later signals go straight downstream.
            next.subscribe(this);
        }
    }

    public SingleFlatMapPublisher(SingleSource<T> source4, Function<? super T, ? extends Source2<? extends R>> mapper2) {
        this.source = source4;
        this.mapper = mapper2;
    }

    @Override
    public void subscribeActual(Observer<? super R> s) {
        FlatMapSubscriber<T, R> parent = new FlatMapSubscriber<>(s, this.mapper);
        // Downstream receives the handle before the source is subscribed, so it can dispose even
        // during a synchronous subscription.
        s.onSubscribe(parent);
        this.source.subscribe(parent);
    }
}
