/*
 * Runnable base that carries a delay in milliseconds and a scheduler.
 */
package dalvik.app.support;

public abstract class TimedRunnable implements Runnable {
   public long delayMillis;
   public TaskScheduler scheduler;
   public TimedRunnable(long delayMillis, TaskScheduler scheduler) {
      this.delayMillis = delayMillis;
      this.scheduler = scheduler;
   }

   public TimedRunnable() {
      // Defaults are a delay of 0 and DefaultTaskScheduler.INSTANCE.
      this(0L, DefaultTaskScheduler.INSTANCE);
   }
}
