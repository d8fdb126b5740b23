/*
 * Builds a new CacheMapHolder on every get, wrapping whatever CacheMap the provider returns at
 * that moment.
 */
package dalvik.app.support;

public final class CacheMapHolderFactory implements Factory {
    public final Provider2<CacheMap> provider;

    public CacheMapHolderFactory(Provider2<CacheMap> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new CacheMapHolder(this.provider.get());
    }
}
