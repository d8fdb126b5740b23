package dalvik.app.support;

/**
 * Marker holder.
 */
public class MarkerHolder implements Marker4 {

    /**
     * The state of the marker.
     */
    public MarkerState state;
}
