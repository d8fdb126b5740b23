package app.selrovo.m365tools;

/** Whether the service is receiving location updates (posted when they start and stop). */
public class LocationStatusEvent {
    public final boolean enabled;

    public LocationStatusEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
