/*
 * Observable that emits one fixed value to each subscriber and completes; as a ScalarCallable,
 * RxJava operators can read the value directly through call without subscribing.
 */
package dalvik.app.support;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;

public final class ScalarObservable<T> extends Observable<T> implements ScalarCallable<T> {
   public final T value;

   public ScalarObservable(T value) {
      this.value = value;
   }

   @Override
   public T call() {
      return this.value;
   }

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      ScalarDisposable disposable = new ScalarDisposable<>(observer, this.value);
      // onSubscribe comes before run so the observer holds the disposable and can cancel before
      // the value arrives.
      observer.onSubscribe(disposable);
      disposable.run();
   }
}
