/*
 * SingleObserver that forwards success and error to a downstream observer and stores the upstream
 * disposable in a shared reference.
 */
package dalvik.app.support;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposingObserverWrapper<T> implements SingleObserver<T> {
   public final SingleObserver<? super T> downstream;
   public final AtomicReference<Disposable> reference;

   public DisposingObserverWrapper(AtomicReference<Disposable> reference, SingleObserver<? super T> downstream) {
      this.reference = reference;
      this.downstream = downstream;
   }

   @Override
   public void onError(Throwable error) {
      this.downstream.onError(error);
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // replace swaps in the new disposable without disposing the old one, and the downstream's
      // onSubscribe is never called here, so whoever owns the reference handles disposal.
      DisposableHelper.replace(this.reference, disposable);
   }

   @Override
   public void onSuccess(T value) {
      this.downstream.onSuccess(value);
   }
}
