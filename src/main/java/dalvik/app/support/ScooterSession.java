package dalvik.app.support;

/**
 * One connection's command session on a transport: counts the retries and timeouts of its
 * requests; closed when the scooter disconnects, after which the transport sends nothing.
 */
public class ScooterSession {
    public int retryCount;
    public int timeoutCount;
    public volatile boolean closed;

    public void close() {
        closed = true;
    }
}
