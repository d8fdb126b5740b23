package dalvik.app.support;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * offer always throws, so nothing can be added through it. The AtomicInteger base gives subclasses
 * an atomic counter.
 */
public abstract class NoOfferSubscriber<T> extends AtomicInteger implements SimpleQueue<T> {
    @Override // dalvik.app.support.SimpleQueue
    public final boolean offer(T element) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
