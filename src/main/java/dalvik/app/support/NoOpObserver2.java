/*
 * Observer that ignores subscription, errors and completion, and runs the shared ScooterManager
 * telemetry task once for each item it receives.
 */
package dalvik.app.support;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NoOpObserver2 implements Observer<Object> {
   public NoOpObserver2(QueueDrainer drainer) {
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onError(Throwable error) {
   }

   @Override
   public void onNext(Object value) {
      ScooterManager.telemetryTask.run();
   }

   @Override
   public void onSubscribe(Disposable disposable) {
   }
}
