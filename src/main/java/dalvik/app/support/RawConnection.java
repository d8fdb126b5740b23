/*
 * Minimal BLE connection interface: write, read and notification setup keyed by characteristic
 * UUID, plus an enum of connection states.
 */
package dalvik.app.support;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.UUID;

public interface RawConnection {
    // <editor-fold defaultstate="collapsed" desc="Nested Classes">
    enum ConnectionState {
        CONNECTING("CONNECTING"),
        CONNECTED("CONNECTED"),
        DISCONNECTED("DISCONNECTED"),
        DISCONNECTING("DISCONNECTING");

        public final String description;

        private ConnectionState(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            // For example, CONNECTED prints as RxBleConnectionState{CONNECTED}.
            return Messages.builder("RxBleConnectionState{").append(description).append('}').toString();
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Interface">
    Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data);

    /**
     * The outer stream yields inner streams of notified byte values.
     */
    Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid);

    Single<byte[]> readCharacteristic(UUID characteristicUuid);
    // </editor-fold>
}
