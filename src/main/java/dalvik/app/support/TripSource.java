/*
 * Holds a TripDao together with one Trip in final fields and has no behavior of its own.
 */
package dalvik.app.support;

import app.selrovo.m365tools.utils.Trip;

public class TripSource implements EmptyMarker {

    public final TripDao source;
    public final Trip trip;

    public TripSource(TripDao source, Trip trip) {
        this.source = source;
        this.trip = trip;
    }
}
