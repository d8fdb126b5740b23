/*
 * CoroutineScope that returns the context it was built with, and prints it as
 * "CoroutineScope(coroutineContext=...)".
 */
package dalvik.app.support;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeImpl implements CoroutineScope {
   public final CoroutineContext context;

   public CoroutineScopeImpl(CoroutineContext context) {
      this.context = context;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.context;
   }

   @Override
   public String toString() {
      StringBuilder b = Messages.builder("CoroutineScope(coroutineContext=");
      b.append(this.context);
      b.append(')');
      return b.toString();
   }
}
