// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see io.objectbox.BoxStore).
package io.objectbox.reactive;

import io.objectbox.BoxStore;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

/**
 * Subscribes an observer to data (a query's results): it gets the data at once and again after each committed
 * change to the entity class, or only once when single. With a scheduler the data is handed over through it;
 * after cancel nothing more is delivered.
 */
public class SubscriptionBuilder<T> {
    private final BoxStore store;
    private final Class<?> entityClass;
    private final Supplier<T> source;
    private boolean single;
    private Scheduler scheduler;

    public SubscriptionBuilder(BoxStore store, Class<?> entityClass, Supplier<T> source) {
        this.store = store;
        this.entityClass = entityClass;
        this.source = source;
    }

    public SubscriptionBuilder<T> single() {
        single = true;
        return this;
    }

    public SubscriptionBuilder<T> on(Scheduler scheduler) {
        if (this.scheduler != null) {
            throw new IllegalStateException("Only one scheduler allowed");
        }
        this.scheduler = scheduler;
        return this;
    }

    public DataSubscription observer(DataObserver<T> observer) {
        AtomicBoolean canceled = new AtomicBoolean();
        RunWithParam<T> deliver = data -> {
            if (!canceled.get()) {
                observer.onData(data);
            }
        };
        Runnable publish = () -> {
            T data = source.get();
            if (scheduler != null) {
                scheduler.run(deliver, data);
            } else {
                deliver.run(data);
            }
        };
        Runnable stop = single ? () -> { } : store.watch(entityClass, publish);
        publish.run();
        return () -> {
            canceled.set(true);
            stop.run();
        };
    }
}
