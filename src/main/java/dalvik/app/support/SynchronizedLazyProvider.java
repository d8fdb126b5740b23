/*
 * Computes a value lazily. The first getValue call asks the provider under a lock and caches the
 * result in a volatile field, and later calls read that field without locking. A null result is
 * not cached, so the provider is asked again on the next call and isInitialized stays false.
 */
package dalvik.app.support;

import kotlin.Lazy;

public final class SynchronizedLazyProvider implements Lazy<Object> {

    /**
     * Volatile so a value written inside the lock is visible to readers that skip the lock.
     */
    public volatile Object value;

    public final Object lock = new Object();

    public final ValueProvider provider;

    public SynchronizedLazyProvider(ValueProvider provider2) {
        this.provider = provider2;
    }

    // Double-checked locking so the provider is asked only once
    @Override
    public Object getValue() {
        Object v;
        Object current = this.value;
        if (current != null) {
            v = current;
        } else {
            synchronized (this.lock) {
                v = this.value;
                if (v == null) {
                    ValueProvider source = this.provider;
                    v = source.provide();
                    this.value = v;
                }
            }
        }
        return v;
    }

    @Override
    public boolean isInitialized() {
        return this.value != null;
    }
}
