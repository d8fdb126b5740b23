package dalvik.app.support;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposingObserverWrapper<T> implements ResultObserver2<T> {
   public final ResultObserver2<? super T> downstream;
   public final AtomicReference<Disposable2> reference;

   public DisposingObserverWrapper(AtomicReference<Disposable2> reference, ResultObserver2<? super T> downstream) {
      this.reference = reference;
      this.downstream = downstream;
   }

   @Override
   public void onError(Throwable error) {
      this.downstream.onError(error);
   }

   @Override
   public void onSubscribe(Disposable2 disposable) {
      // The upstream disposable is stored in the shared reference instead of being forwarded, so
      // downstream never receives onSubscribe from this wrapper.
      DisposableHelper.replace(this.reference, disposable);
   }

   @Override
   public void onSuccess(T value) {
      this.downstream.onSuccess(value);
   }
}
