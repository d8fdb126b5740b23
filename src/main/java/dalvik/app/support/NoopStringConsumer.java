package dalvik.app.support;

/**
 * Discards every value. The cast still throws ClassCastException for a non-String, but null
 * passes.
 */
public final class NoopStringConsumer implements Listener {
    public static final NoopStringConsumer INSTANCE = new NoopStringConsumer();

    @Override
    public final void accept(Object value) {
        String strval = (String) value;
    }
}
