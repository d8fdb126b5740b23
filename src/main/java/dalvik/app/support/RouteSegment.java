package dalvik.app.support;

import app.selrovo.m365tools.utils.ScooterDAO;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * One drawn piece of a trip's route: from one distinct position to the next, with the samples at
 * both ends and those in between that shared a coordinate with the start.
 */
public final class RouteSegment {
    public final LatLng start;
    public final LatLng end;
    public final ScooterDAO fromPoint;
    public final ScooterDAO toPoint;
    public final List<ScooterDAO> intermediatePoints;

    public RouteSegment(LatLng start, LatLng end, ScooterDAO fromPoint, ScooterDAO toPoint,
                        List<ScooterDAO> intermediatePoints) {
        this.start = start;
        this.end = end;
        this.fromPoint = fromPoint;
        this.toPoint = toPoint;
        // A copy: the caller clears and reuses its list for the next segment.
        this.intermediatePoints = new ArrayList<>(intermediatePoints);
    }
}
