/*
 * Ignores the consumed value. It only calls StringLookup.lookup with a fixed key and discards the
 * result.
 */
package dalvik.app.support;

public final class LoggingConsumer implements ValueConsumer {
    public static final LoggingConsumer INSTANCE = new LoggingConsumer();

    @Override
    public final void accept(Object o) {
        String tag = ScooterManager.TAG;
        StringLookup.lookup(-8577429303395161117L);
    }
}
