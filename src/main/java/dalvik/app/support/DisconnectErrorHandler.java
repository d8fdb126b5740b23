package dalvik.app.support;

/** An error on the connection-state stream: the scooter is disconnected. */
public final class DisconnectErrorHandler implements Callback<Throwable> {
    public static final DisconnectErrorHandler INSTANCE = new DisconnectErrorHandler();

    @Override
    public void accept(Throwable error) {
        ScooterManager.disconnect();
    }
}
