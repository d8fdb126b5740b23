/*
 * Casts each accepted value to Throwable, so any other type throws ClassCastException, then
 * evaluates a decoded string and the throwable's text without keeping either.
 */
package dalvik.app.support;

public final class ErrorLogger4 implements ValueConsumer {
    public static final ErrorLogger4 INSTANCE = new ErrorLogger4();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        String uuid = ScooterManager.SERVICE_UUID;
        StringDecoder.decode(-8577434435881079837L);
        th.toString();
    }
}
