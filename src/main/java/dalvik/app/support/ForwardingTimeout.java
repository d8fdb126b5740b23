/*
 * Timeout that forwards every call to a delegate, so all state is read from and written to the
 * delegate.
 */
package dalvik.app.support;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class ForwardingTimeout extends Timeout {
   public Timeout delegate;

   public ForwardingTimeout(Timeout delegate) {

      // A null delegate is rejected here instead of failing on the first forwarded call.
      if(delegate == null) throw new IllegalArgumentException("delegate == null");


      this.delegate = delegate;
   }

   @Override
   public Timeout timeout(long timeout, TimeUnit unit) {
      // Returns the delegate's result, not this, so chained calls continue on the delegate.
      return this.delegate.timeout(timeout, unit);
   }

   @Override
   public long timeoutNanos() {
      return this.delegate.timeoutNanos();
   }

   @Override
   public boolean hasDeadline() {
      return this.delegate.hasDeadline();
   }

   @Override
   public Timeout deadline(long deadlineNanoTime) {
      // As with timeout(), the returned object is the delegate's, not this wrapper.
      return this.delegate.deadline(deadlineNanoTime);
   }

   @Override
   public Timeout clearTimeout() {
      return this.delegate.clearTimeout();
   }

   @Override
   public Timeout clearDeadline() {
      return this.delegate.clearDeadline();
   }

   @Override
   public void throwIfReached() throws InterruptedIOException {
      this.delegate.throwIfReached();
   }
}
