/*
 * Holds a shared instance built with capacity 50.
 */
package dalvik.app.support;

public class BoundedCache {
   public static final BoundedCache DEFAULT_CAPACITY = new BoundedCache(50);

   public BoundedCache(int capacity) {
   }
}
