/*
 * Caches one activity component per string key and returns that component's BLE connection,
 * building the component from a builder supplier on first use of the key.
 */
package dalvik.app.support;

import java.util.Map;

public class CacheMap {
    public final Map<String, ActivityComponent> cache;
    public final ValueSupplier<ActivityComponent.Builder> itemProvider;

    public CacheMap(CacheMapBacking cacheMapBacking, ValueSupplier<ActivityComponent.Builder> valueSupplier) {
        this.cache = cacheMapBacking;
        this.itemProvider = valueSupplier;
    }

    public BleDevice get(String key) {
        ActivityComponent activityComponent = this.cache.get(key);
        if (activityComponent != null) {
            return activityComponent.getConnection();
        }
        // Check again under the lock before building a new component
        synchronized (this.cache) {
            ActivityComponent activityComponent2 = this.cache.get(key);
            if (activityComponent2 != null) {
                BleDevice connection = activityComponent2.getConnection();
                return connection;
            }
            ActivityComponent build = this.itemProvider.get().key(key).build();
            BleDevice connection2 = build.getConnection();
            this.cache.put(key, build);
            return connection2;
        }
    }
}
