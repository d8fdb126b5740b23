/*
 * Observable that emits a single 0L after a delay on the given scheduler and then completes. Each
 * subscription creates a TimerObserver, which is both the disposable handed downstream and the
 * runnable the scheduler runs. Its atomic slot holds the scheduled task, so a dispose can cancel
 * it.
 */
package dalvik.app.support;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable<Long> {
   public final long delay;
   public final TimeUnit unit;
   public final Scheduler scheduler;

   public TimerObservable(long delay, TimeUnit unit, Scheduler scheduler) {
      this.delay = delay;
      this.unit = unit;
      this.scheduler = scheduler;
   }

   @Override
   public void subscribeActual(Observer<? super Long> observer) {
      TimerObserver timer = new TimerObserver(observer);
      // onSubscribe runs before scheduling, so the downstream may dispose before the task exists.
      observer.onSubscribe(timer);
      Disposable task = this.scheduler.scheduleDirect(timer, this.delay, this.unit);
      // The observer may have been disposed before the scheduled task was stored
      if (!timer.compareAndSet(null, task) && timer.get() == DisposableHelper.DISPOSED) {
         task.dispose();
      }

   }

   public static final class TimerObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
      public final Observer<? super Long> downstream;

      public TimerObserver(Observer<? super Long> downstream) {
         this.downstream = downstream;
      }

      @Override
      public void dispose() {
         DisposableHelper.dispose(this);
      }

      @Override
      public boolean isDisposed() {
         return this.get() == DisposableHelper.DISPOSED;
      }

      @Override
      public void run() {
         // If disposed before the delay ends, nothing is emitted.
         if (!this.isDisposed()) {
            this.downstream.onNext(0L);
            // Swapping the task for EmptyDisposable before onComplete means a later dispose only
            // touches a no-op rather than the finished task. If this runs before the compareAndSet
            // in subscribeActual, that call fails and the task is left alone.
            this.lazySet(EmptyDisposable.INSTANCE);
            this.downstream.onComplete();
         }

      }
   }
}
