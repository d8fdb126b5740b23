/*
 * Sets up and performs one subscription to a DataPublisher for a given key. Callers set single,
 * onlyChanges, hasIllegalSingleAndOnlyChanges or errorObserver on the public fields and then call
 * subscribe. subscribe wraps the observer as needed, registers it with the source and returns a
 * DeferredResult as the handle. The inner ObserverWrapper drops values once that result is
 * cancelled and routes them through errorObserver when one is set.
 */
package dalvik.app.support;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class ObservableBuilder<T> {

    /**
     * Access to the source.
     */
    public final DataPublisher<T> source;

    /**
     * The load id.
     */
    public final Object key;

    public final ExecutorService executor;

    public boolean single;

    /**
     * Illegal to have both single and onlyChanges flags set.
     */
    public boolean hasIllegalSingleAndOnlyChanges;

    public boolean onlyChanges;

    /**
     * The observer that is attached.
     */
    public ResultCallback3<T> observer;

    /**
     * The error observer if set.
     */
    public PlainMarker errorObserver;

    /**
     * Create a new instance of the observable builder.
     *
     * @param source the source to interact with.
     * @param key the load key.
     * @param executor the executor service.
     */
    public ObservableBuilder(final DataPublisher<T> source, final Object key, final ExecutorService executor) {
        this.source = source;
        this.key = key;
        this.executor = executor;
    }

    public DataSubscription subscribe(final ResultCallback3<T> obs) {
        ResultCallback3 observer = obs;

        WeakObserver weakWrapper = null;
        // With onlyChanges, the caller's observer is wrapped in a WeakObserver, which later
        // receives the result as its holder, and the stored observer field becomes that wrapper
        // instead of obs.
        if (this.onlyChanges) {
            weakWrapper = new WeakObserver<T>(obs);
            observer = weakWrapper;
        }
        this.observer = observer;

        DeferredResult<T> result = new DeferredResult<T>(source, key, observer);
        if (weakWrapper != null) {
            weakWrapper.holder = result;
        }

        // With an error observer set, the source receives an ObserverWrapper, although the
        // DeferredResult was already built around the earlier observer.
        if (this.errorObserver != null) {
            observer = new ObserverWrapper(result);
        }

        // Single mode publishes once but throws first if hasIllegalSingleAndOnlyChanges is set.
        // Otherwise the observer is subscribed and, unless that flag is set, also gets one
        // publishSingle call.
        if (this.single) {
            if (this.hasIllegalSingleAndOnlyChanges) {
                throw new IllegalStateException("Illegal combination of single() and onlyChanges()");
            }
            this.source.publishSingle(observer, this.key);

        } else {
            this.source.subscribe(observer, this.key);

            if (!this.hasIllegalSingleAndOnlyChanges) {
                this.source.publishSingle(observer, this.key);
            }
        }
        return result;
    }

    public class ObserverWrapper implements ResultCallback3<T>, DelegatingObserver<T> {

        public final DeferredResult result;

        public ObserverToken token;

        public ObserverWrapper(final DeferredResult result) {
            this.result = result;

            // A token is created only when an error observer exists, since dispatch is its only
            // use.
            if (errorObserver != null) {
                this.token = new ObserverToken();
            }
        }

        @Override
        public ResultCallback3<T> getDelegate() {
            // Returns the builder's current observer field, read at call time rather than captured
            // at construction.
            return ObservableBuilder.this.observer;
        }

        @Override
        public void accept(T data) {
            deliver(data);
        }

        public void deliver(T data) {
            // Values that arrive after the result is cancelled are dropped.
            if (this.result.cancelled) {
                return;
            }

            PlainMarker obs = ObservableBuilder.this.errorObserver;
            if (obs != null) {
                ((DispatchScheduler) obs).dispatch(token, data);
            } else {
                // Without an error observer, a RuntimeException or Error from the observer is
                // wrapped, its stack trace is printed, and it is rethrown to the caller of
                // deliver.
                try {
                    ObservableBuilder.this.observer.accept(data);
                } catch (RuntimeException | Error ex) {
                    Objects.requireNonNull(ObservableBuilder.this);
                    RuntimeException newEx = new RuntimeException("Observer failed without an ErrorObserver set", ex);
                    newEx.printStackTrace();
                    throw newEx;
                }
            }
        }

        public class ObserverToken implements DispatchToken<T> {
        }
    }
}
