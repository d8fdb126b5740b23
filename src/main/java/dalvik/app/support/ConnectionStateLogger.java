/*
 * Connection-state callback. It posts each state to the default EventBus, and on DISCONNECTED it
 * closes the session of ScooterManager.commandClient when that is set.
 */
package dalvik.app.support;

import com.polidea.rxandroidble2.RxBleConnection;
import org.greenrobot.eventbus.EventBus;

public final class ConnectionStateLogger implements Callback {
    public static final ConnectionStateLogger INSTANCE = new ConnectionStateLogger();

    @Override
    public final void accept(Object obj) {
        // Any argument other than a connection state fails this cast.
        RxBleConnection.RxBleConnectionState connectionState = (RxBleConnection.RxBleConnectionState) obj;
        String str = ScooterManager.WRITE_UUID;
        String message = StringPool.lookup(-8577434942687220765L) + connectionState;
        EventBus.getDefault().post(connectionState);
        if (connectionState == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
            BaseTransport baseTransport = ScooterManager.commandClient;
            if (baseTransport != null) {
                baseTransport.session.close();
            }
        }
    }
}
