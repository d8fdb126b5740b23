/*
 * Abstract, deprecated record of a transfer's direction, duration, and sent and received byte
 * counts, with a reset hook that implementations provide.
 */
package dalvik.app.support;

@Deprecated
public abstract class NetworkStats extends LegacyBase {

    public enum Direction {
        SENT,
        RECV
    }

    public abstract Direction getDirection();

    public abstract long getDuration();

    public abstract long getReceivedBytes();

    public abstract long getSentBytes();

    public abstract void reset();
}
