/*
 * Turns a stream into a single result: it emits the element at zero-based position delayMillis as
 * a success, then disposes the upstream. Despite its name, delayMillis counts elements, not time.
 * getObservable returns a Flowable view built from the same source and count.
 */
package dalvik.app.support;

public final class DelayedObservable<T> extends ResultSource<T> implements ObservableProvider<T> {
    public final Source2<T> source;
    public final long delayMillis;

    public DelayedObservable(Source2<T> source, long delayMillis) {
        this.source = source;
        this.delayMillis = delayMillis;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> child) {
        // Each subscription gets its own subscriber, so the count and the done flag are never
        // shared between subscribers.
        source.subscribe(new DelayedSubscriber<T>(child, delayMillis));
    }

    @Override
    public Flowable<T> getObservable() {
        return new DelayedFlowable<>(this.source, delayMillis, null, false);
    }

    public static final class DelayedSubscriber<T> implements Observer<T>, Disposable2 {
        public final ResultObserver<? super T> downstream;
        public final long delay;

        /**
         * Set once in onSubscribe. isDisposed and dispose assume that call has already happened.
         */
        public Disposable2 upstreamSubscription;
        public long count;
        /**
         * Set by the first terminal event, whether a success, error or completion. Later onNext
         * and onComplete calls are then ignored.
         */
        public boolean done;

        public DelayedSubscriber(ResultObserver<? super T> downstream, long delay) {
            this.downstream = downstream;
            this.delay = delay;
        }

        @Override
        public boolean isDisposed() {
            return upstreamSubscription.isDisposed();
        }

        @Override
        public void dispose() {
            upstreamSubscription.dispose();
        }

        @Override
        public void onSubscribe(final Disposable2 s) {
            // The downstream gets this subscriber only when the upstream is validated, so a second
            // subscription is not passed on.
            if (DisposableHelper.validate(upstreamSubscription, s)) {
                this.upstreamSubscription = s;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (done) {
                // An error that arrives after termination goes to the global handler instead of
                // the downstream.
                ScooterUtilsKt.onError(throwable);
            } else {
                done = true;
                downstream.onError(throwable);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                // If the upstream completes before reaching the target position, the downstream
                // completes with no value.
                downstream.onComplete();
            }
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                // For example, with delay 2 the values a, b and c raise count to 1, then to 2, and
                // c is emitted.
                if (count == delay) {
                    done = true;
                    upstreamSubscription.dispose();
                    downstream.onSuccess(t);
                } else {
                    count++;
                }
            }
        }
    }
}
