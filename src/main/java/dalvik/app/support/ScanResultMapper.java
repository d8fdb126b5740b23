package dalvik.app.support;

/**
 * Maps a raw scan result to a scan result that carries the device cached for its address.
 */
public class ScanResultMapper implements Mapper {
    // <editor-fold defaultstate="collapsed" desc="Fields">
    public final CacheMap addressProvider;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructor">
    public ScanResultMapper(CacheMap addressProvider) {
        this.addressProvider = addressProvider;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Implementation">

    @Override
    public Object apply(Object o) {
        // Any input other than a BluetoothScanResult throws ClassCastException.
        BluetoothScanResult value = (BluetoothScanResult) o;
        // Only the device is replaced, with the one looked up by address. Rssi, timestamp, extra
        // data and scan data are copied through unchanged.
        return new BleScanResult(addressProvider.get(value.device.getAddress()), value.rssi, value.timestamp,
                value.extraData, value.scanData);
    }
    // </editor-fold>
}
