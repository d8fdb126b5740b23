/*
 * Holds one BluetoothUuidUtils instance, which ServiceModuleFactory obtains through its supplier.
 */
package dalvik.app.support;

public class ServiceHolder {
    public final BluetoothUuidUtils service;

    public ServiceHolder(BluetoothUuidUtils service) {
        this.service = service;
    }
}
