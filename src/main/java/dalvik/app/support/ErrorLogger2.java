/*
 * Error callback, shared through the single INSTANCE, that takes a Throwable, resets
 * ScooterManager and prints the stack trace.
 */
package dalvik.app.support;

public final class ErrorLogger2 implements Callback {
    public static final ErrorLogger2 INSTANCE =  new ErrorLogger2();

    @Override // dalvik.app.support.Callback
    public final void accept(Object t) {
        // Passing anything other than a Throwable makes this cast throw ClassCastException.
        Throwable throwable = (Throwable) t;
        String tag = ScooterManager.TAG;
        StringBuilder stringBuilder =  new StringBuilder(StringDecoder.decode(-8577434367161603101L));
        stringBuilder.append(throwable.getMessage());
        stringBuilder.append(throwable.getStackTrace());
        ScooterManager.reset();
        throwable.printStackTrace();
    }
}
