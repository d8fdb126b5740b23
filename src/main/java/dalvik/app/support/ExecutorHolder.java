/*
 * Each instance starts with one cached thread pool created once per class load.
 */
package dalvik.app.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {
   public static final ExecutorService SHARED_EXECUTOR;
   /**
    * Per-instance field, so one holder can be given a different executor without affecting the
    * others.
    */
   public ExecutorService executor = ExecutorHolder.SHARED_EXECUTOR;

   static {
      SHARED_EXECUTOR = Executors.newCachedThreadPool();
   }
}
