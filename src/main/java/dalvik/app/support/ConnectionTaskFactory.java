/*
 * Factory whose get() builds a new ConnectionTask from the providers' current values on each call.
 */
package dalvik.app.support;

public final class ConnectionTaskFactory implements Factory {
   public final ValueProvider<RawConnection> configProvider;
   public final ValueProvider<Integer> limitProvider;

   public ConnectionTaskFactory(ValueProvider<RawConnection> config, ValueProvider<Integer> limit) {
      this.configProvider = config;
      this.limitProvider = limit;
   }

   @Override
   public Object get() {
      // The Integer is unboxed, so a provider returning null throws NullPointerException.
      return new ConnectionTask(this.configProvider.get(), this.limitProvider.get().intValue());
   }

}
