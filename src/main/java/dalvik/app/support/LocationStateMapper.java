/*
 * Maps a Boolean input to READY when true and LOCATION_SERVICES_NOT_ENABLED when false; the
 * constructor's mapper is not kept.
 */
package dalvik.app.support;

public class LocationStateMapper implements Function {

    public LocationStateMapper(BluetoothStateMapper mapper) {
    }

    @Override
    public Object apply(Object value) {
        return ((Boolean)value).booleanValue() ? BluetoothError.State.READY
            : BluetoothError.State.LOCATION_SERVICES_NOT_ENABLED;
    }
}
