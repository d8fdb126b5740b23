/*
 * Keeps decoded bitmaps in memory under string keys, backed by an android.util.LruCache of
 * BitmapEntry values that pair each bitmap with its byte count. The constructor sizes the cache
 * once from the device memory class. The get, put, maxSize and size methods all delegate to that
 * cache.
 */
package dalvik.app.support;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache implements BitmapCache {

    public final LruCache<String, BitmapEntry> cache;

    public BitmapLruCache(Context context) {
        // The budget is fixed here. Later puts never change it.
        cache = new BitmapEntryCache(this, cacheSize(context));
    }

    // One seventh of the app's memory class, in bytes
    private static int cacheSize(Context context) {
        final StringBuilder builder = CacheUtils.sharedBuilder;
        final ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        final boolean largeHeap =
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        // Apps that set the large-heap flag get the larger per-app limit, so their cache grows
        // with it.
        final int memoryClass = largeHeap ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();

        // For example, a memory class of 128 gives 134217728 / 7 = 19173961 bytes. The long
        // multiply stops the byte count from overflowing before the division.
        return (int) ((1024L * 1024L * memoryClass) / 7);
    }

    @Override
    public void put(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            throw new NullPointerException("key == null || bitmap == null");
        }

        // This byte count is stored in the entry next to the bitmap, so the cache never has to
        // measure the bitmap again.
        int sizeBytes = CacheUtils.getBitmapBytes(bitmap);

        // If the bitmap is too big for the cache, clear the value
        if (sizeBytes > cache.maxSize()) {
            // Removing the key also drops any older bitmap stored under it, so a later get returns
            // null rather than the old image.
            cache.remove(key);
        } else {
            cache.put(key, new BitmapEntry(bitmap, sizeBytes));
        }
    }

    @Override
    public Bitmap get(String key) {
        // Goes through LruCache.get, so a hit also marks this key as most recently used.
        BitmapEntry cacheEntry = cache.get(key);
        if (cacheEntry != null) {
            return cacheEntry.bitmap;
        }
        return null;
    }

    @Override
    public int maxSize() {
        return cache.maxSize();
    }

    @Override
    public int size() {
        return cache.size();
    }

    public static final class BitmapEntry {
        public final Bitmap bitmap;
        public final int sizeBytes;

        public BitmapEntry(Bitmap bitmap, int sizeBytes) {
            this.bitmap = bitmap;
            this.sizeBytes = sizeBytes;
        }
    }
}
