/*
 * Each instance receives values from a single inner stream and hands them to the shared
 * MergeSubscriber parent. A value goes straight downstream when this inner wins the parent's drain
 * counter while there is demand and nothing is queued. Otherwise it goes into this inner's bounded
 * queue for the parent's drain loop. The object itself holds the upstream subscription, and
 * CANCELLED in that slot marks disposal. Consumed items build up in produced, and a request is
 * sent upstream once they reach limit.
 */
package dalvik.app.support;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber<T, U> extends AtomicReference<StreamSubscription> implements ValueSource<U>, Disposable2 {
    public final long id;
    public final MergeSubscriber<T, U> parent;
    public final int prefetch;
    public final int limit;
    public volatile FusedQueue<U> queue;
    public volatile boolean done;
    public int fusionMode;
    public long produced;

    public InnerSubscriber(MergeSubscriber<T, U> parent, long id) {
        this.id = id;
        this.parent = parent;
        this.prefetch = parent.bufferSize;
        // limit is a quarter of prefetch, so with a buffer size of 128 the inner requests more
        // after 32 consumed items.
        this.limit = this.prefetch >> 2;
    }

    @Override
    public boolean isDisposed() {
        return this.get() == SubscriptionState.CANCELLED;
    }

    @Override
    public void onError(Throwable error) {
        // The slot is marked cancelled first, so isDisposed reports true. If the parent's error
        // container rejects the error, it goes to the global handler instead.
        this.lazySet(SubscriptionState.CANCELLED);
        MergeSubscriber<T, U> merge = this.parent;
        if (merge.errors.addThrowable(error)) {
            this.done = true;
            // Without delayErrors, one failure stops everything: the main upstream is cancelled,
            // the inner array is swapped for the CANCELLED marker, and each inner it held is
            // cancelled.
            if (!merge.delayErrors) {
                merge.upstream.cancel();

                InnerSubscriber[] inners = merge.subscribers.getAndSet(MergeSubscriber.CANCELLED);
                int count = inners.length;

                for (int index = 0; index < count; ++index) {
                    InnerSubscriber inner = inners[index];
                    SubscriptionState.cancel(inner);
                }
            }

            merge.drain();
        } else {
            GlobalErrorHandler.onError(error);
        }

    }

    @Override
    public void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override
    public void dispose() {
        SubscriptionState.cancel(this);
    }

    public void requestMore(long count) {
        // In sync fusion (mode 1) nothing is ever requested. Otherwise, with limit 32, produced 31
        // plus 1 gives 32, so produced resets and 32 is requested, while produced 10 plus 1 just
        // stores 11.
        if (this.fusionMode != 1) {
            long total = this.produced + count;
            if (total >= (long) this.limit) {
                this.produced = 0L;
                ((StreamSubscription) this.get()).request(total);
            } else {
                this.produced = total;
            }
        }

    }

    @Override
    public void onNext(U value) {
        // In mode 2 the fused upstream queue already holds the value, so only a drain is
        // triggered.
        if (this.fusionMode != 2) {
            MergeSubscriber<T, U> merge = this.parent;
            FusedQueue<U> pending;
            // Winning the parent's 0-to-1 transition gives this thread sole emission rights. A
            // value skips the queue only if there is demand and this inner's queue is empty, so it
            // cannot overtake values that were queued earlier.
            if (merge.get() == 0 && merge.compareAndSet(0, 1)) {
                long requested = merge.requested.get();
                pending = this.queue;
                if (requested != 0L && (pending == null || pending.isEmpty())) {
                    merge.downstream.onNext(value);
                    // A demand of Long.MAX_VALUE means unbounded, so it is never decremented.
                    if (requested != Long.MAX_VALUE) {
                        merge.requested.decrementAndGet();
                    }

                    this.requestMore(1L);
                } else {
                    // The queue is created lazily with bufferSize capacity. A failed offer means
                    // more arrived than was requested, and it is reported as an error on the
                    // parent.
                    if (pending == null) {
                        pending = this.queue;
                        if (pending == null) {
                            pending = new BoundedQueue<>(merge.bufferSize);
                            this.queue = pending;
                        }
                    }

                    if (!pending.offer(value)) {
                        merge.onError(new MissingBackpressureException("Inner queue full?!"));
                        return;
                    }
                }

                // A nonzero counter here means other signals arrived during the emission, so this
                // thread falls through to drainLoop to handle them.
                if (merge.decrementAndGet() == 0) {
                    return;
                }
            } else {
                pending = this.queue;
                if (pending == null) {
                    pending = new BoundedQueue<>(merge.bufferSize);
                    this.queue = pending;
                }

                if (!pending.offer(value)) {
                    merge.onError(new MissingBackpressureException("Inner queue full?!"));
                    return;
                }

                // On the slow path the value is queued first. Only the thread that moves the
                // counter from 0 drains, and the others leave their value for it.
                if (merge.getAndIncrement() != 0) {
                    return;
                }
            }

            merge.drainLoop();
        } else {
            this.parent.drain();
        }

    }

    @Override
    public void onSubscribe(StreamSubscription subscription) {
        if (SubscriptionState.setOnce(this, subscription)) {
            if (subscription instanceof FusableSubscription) {
                FusableQueue fusable = (FusableSubscription) subscription;
                // The mode returned by mapIndex(7) decides the setup. Mode 1 makes the
                // subscription a finished queue, so done is set and drain runs with no request.
                // Mode 2 keeps it as the queue but still requests prefetch below.
                int mode = fusable.mapIndex(7);
                if (mode == 1) {
                    this.fusionMode = mode;
                    this.queue = fusable;
                    this.done = true;
                    this.parent.drain();
                    return;
                }

                if (mode == 2) {
                    this.fusionMode = mode;
                    this.queue = fusable;
                }
            }

            subscription.request((long) this.prefetch);
        }

    }
}
