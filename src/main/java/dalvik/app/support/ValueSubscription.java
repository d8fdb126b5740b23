package dalvik.app.support;

import io.reactivex.Observer;

// States: 2 terminated, 4 disposed, 8 fused and empty, 16 fused value ready, 32 fused value consumed
public class ValueSubscription<T> extends NoOfferSubscriber<T> {

    public final Observer<? super T> subscriber; // Downstream
    public T value;

    public ValueSubscription(Observer<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    // Delivers the single value followed by completion
    public final void emit(T value) {
        int state = get();

        // 0x36 is 2|4|16|32, so a value is emitted only from state 0 or state 8.
        if ((state & 0x36) != 0) {
            // Already terminated, disposed or holding a fused value
            return;
        }

        Observer<? super T> downstream = subscriber;

        // In fused mode the value is held here, and onNext(null) tells downstream to pull it with
        // poll().
        if (state == 8) {
            this.value = value;
            // indicate we have a value that's ready to be polled out
            lazySet(16);

            downstream.onNext(null);
        } else {
            lazySet(2);

            downstream.onNext(value);
        }

        // Downstream may dispose from inside onNext, and in that case completion is not sent.
        if (get() != 4) {
            downstream.onComplete();
        }
    }

    /**
     * Uses set, a full volatile write, unlike the lazySet calls elsewhere in this class.
     */
    @Override
    public void dispose() {
        set(4);
        value = null;
    }

    // Emit error
    public final void fail(Throwable t) {
        int state = get();
        if ((state & 0x36) != 0) {
            // Already done, the error can't be delivered downstream
            ScooterUtilsKt.onError(t);
            return;
        }

        lazySet(2);
        this.subscriber.onError(t);
    }

    @Override
    public final int requestFusion(int mode) {
        // Fusion is granted only when mode has bit 2 set. Any other mode gets 0 back.
        if ((mode & 2) != 0) {
            // the value will be handed over through poll()
            lazySet(8);
            return 2;
        }

        return 0;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public final boolean isEmpty() {
        // Reports empty in every state except 16.
        return get() != 16;
    }

    @Override
    public final T poll() {
        if (get() == 16) {
            T v = value;
            value = null;
            lazySet(32);
            return v;
        }

        return null;
    }
}
