/*
 * Disposable that holds a Cancellable and cancels it at most once, on the first dispose.
 */
package dalvik.app.support;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference extends AtomicReference<Cancellable> implements Disposable {
   public DisposableReference(Cancellable cancellable) {
      super(cancellable);
   }

   @Override
   public void dispose() {
      if (this.get() != null) {
         // getAndSet makes sure concurrent dispose calls cancel only once; the earlier get check
         // just skips the atomic swap when already disposed.
         Cancellable cancellable = this.getAndSet(null);
         if (cancellable != null) {
            try {
               cancellable.cancel();
            } catch (Exception e) {
               // Fatal errors are rethrown; others go to the shared error handler instead of the
               // caller.
               Exceptions.throwIfFatal(e);
               ScooterUtilsKt.onError(e);
            }
         }

      }
   }

   @Override
   public boolean isDisposed() {
      return this.get() == null;
   }
}
