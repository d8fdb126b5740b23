/*
 * Runnable that, when executed, hands the shared empty default value and a null second argument to
 * its target.
 */
package dalvik.app.support;

public final class CompletionRunnable implements Runnable {
   public final CompletableTarget target;

   public CompletionRunnable(CompletableTarget target) {
      this.target = target;
   }

   /**
    * The target must also be a ResultEmitter, or the cast throws ClassCastException.
    */
   @Override
   public final void run() {
      ((ResultEmitter)this.target).emit(Defaults.EMPTY, null);
   }
}
