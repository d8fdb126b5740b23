package dalvik.app.support;

import app.selrovo.m365tools.MapsActivity;

/**
 * Only keeps the RouteDrawTask it was built with, as a public final field.
 */
public class MapsClickHandler implements ClickListener {
    public final MapsActivity.RouteDrawTask listener;

    public MapsClickHandler(MapsActivity.RouteDrawTask listener) {
        this.listener = listener;
    }
}
