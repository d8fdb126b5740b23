/*
 * Error consumer that treats its value as a Throwable and responds by disconnecting through
 * ScooterManager.
 */
package dalvik.app.support;

public final class ErrorLogger3 implements ValueConsumer {
   public static final ErrorLogger3 INSTANCE = new ErrorLogger3();

   @Override
   public final void accept(Object value) {
      // A value that is not a Throwable throws ClassCastException before the disconnect.
      Throwable error = (Throwable) value;
      String tag = ScooterManager.LOG_TAG;
      String message = StringLookup.lookup(-8577429208905880605L) + error;
      ScooterManager.disconnect();
   }
}
