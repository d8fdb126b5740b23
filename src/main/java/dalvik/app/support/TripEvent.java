package dalvik.app.support;

import app.selrovo.m365tools.utils.Trip;

/** A trip started (with location updates) or ended; ScooterService keeps the open trips. */
public class TripEvent {
    public final Trip trip;
    public final boolean started;
    public final boolean requestLocationUpdates;

    public TripEvent(Trip trip, boolean started) {
        this.trip = trip;
        this.started = started;
        this.requestLocationUpdates = started;
    }
}
