package dalvik.app.support;

import android.app.Application;

import java.util.Set;

// Holds the application, a set of keys and the cache provider.
public final class AppCacheConfig {
    public final Application application;
    public final Set<String> keys;
    public final CacheProvider cache;

    /**
     * Values are stored as passed; the set is not copied, so later changes to it show here.
     */
    public AppCacheConfig(Application application, Set<String> keys, CacheProvider cache) {
        this.application = application;
        this.keys = keys;
        this.cache = cache;

    }
}
