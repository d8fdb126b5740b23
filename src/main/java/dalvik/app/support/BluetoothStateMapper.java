/*
 * Maps a Bluetooth state to a stream: any state other than READY yields an error stream with
 * BLUETOOTH_NOT_ENABLED, and READY flat-maps the stored source through a ReadyStateMapper.
 */
package dalvik.app.support;

public final class BluetoothStateMapper implements Mapper {
    public final EventStream source;

    public BluetoothStateMapper(EventStream source) {
        this.source = source;
    }

    @Override
    public Object apply(Object state) {
        EventStream result;
        if ((BluetoothState.State) state != BluetoothState.State.READY) {
            BleError.Reason reason = BleError.Reason.BLUETOOTH_NOT_ENABLED;
            result = new ErrorStream<>(reason);
        } else {
            result = this.source.flatMap(new ReadyStateMapper(this));
        }
        return result;
    }
}
