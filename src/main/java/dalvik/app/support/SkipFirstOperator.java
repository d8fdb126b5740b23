/*
 * Drops every item from the source but forwards error, completion and disposal, so the downstream
 * learns only how the sequence ended.
 */
package dalvik.app.support;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SkipFirstOperator<T> extends Operator<T, T> {

    public SkipFirstOperator(Source2<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> downstream) {
        // Only pass through methods but swallow all values
        this.source.subscribe(new PassThroughSubscriber<>(downstream));
    }

    public static final class PassThroughSubscriber<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        /**
         * Set in onSubscribe; isDisposed and dispose rely on it being set first.
         */
        public Disposable upstream;

        public PassThroughSubscriber(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable subscription) {
            upstream = subscription;
            // Passing this wrapper means a downstream dispose reaches the upstream through dispose
            // below.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T item) {
            // Swallow
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
