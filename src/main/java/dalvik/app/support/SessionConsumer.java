package dalvik.app.support;

import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.functions.Consumer;

/** The rescan found the scooter again: connect to it (first sighting only). */
public final class SessionConsumer implements Consumer<RxBleDevice> {
    @Override
    public void accept(RxBleDevice device) {
        if (!ScooterManager.isConnected() && ScooterManager.connectionTask == null) {
            ScooterManager.bleConnection = device;
            ScooterManager.connect();
        }
    }
}
