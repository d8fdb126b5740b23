/*
 * Callable whose call never returns: each invocation throws a GATT callback timeout for the
 * connection it was built with.
 */
package dalvik.app.support;

import com.polidea.rxandroidble2.exceptions.BleGattCallbackTimeoutException;

import java.util.concurrent.Callable;

public class GattTimeoutCallable implements Callable {

    public final BleConnectOperation connection;

    public GattTimeoutCallable(BleConnectOperation connection) {
        this.connection = connection;
    }

    @Override
    public Object call() {
        // The GATT is looked up through gattProvider at call time, not when the callable is
        // created.
        throw new BleGattCallbackTimeoutException(this.connection.gattProvider.getGatt(), Priority2.CONNECTION_STATE);
    }
}
