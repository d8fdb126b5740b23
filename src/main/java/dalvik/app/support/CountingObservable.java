/*
 * Reactive operator that counts the items its source emits and, once the source completes, emits
 * that count as a single Long and then completes. Each subscription gets its own CountingObserver,
 * so counts are never shared between subscribers. Errors pass straight through with no count
 * emitted, and disposal is forwarded to the upstream disposable saved in onSubscribe.
 */
package dalvik.app.support;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CountingObservable<T> extends Operator<T, Long> {
   public CountingObservable(Source2<T> source) {
      super(source);
   }

   @Override
   public void subscribeActual(Observer<? super Long> observer) {
      this.source.subscribe(new CountingObserver(observer));
   }

   public static final class CountingObserver implements Observer<Object>, Disposable {
      public long count;
      public Disposable upstream;
      public final Observer<? super Long> downstream;

      public CountingObserver(Observer<? super Long> downstream) {
         this.downstream = downstream;
      }

      @Override
      public void dispose() {
         this.upstream.dispose();
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public void onComplete() {
         Observer observer = this.downstream;
         // Example: three onNext calls followed by onComplete give the downstream onNext(3) and
         // then onComplete; an empty source gives 0.
         long total = this.count;
         observer.onNext(total);
         this.downstream.onComplete();
      }

      @Override
      public void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public void onNext(Object value) {
         // The items themselves are dropped; only the count moves on.
         ++this.count;
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // validate rejects a second subscription, so the first upstream is kept.
         if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }
      }
   }
}
