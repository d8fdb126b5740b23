package dalvik.app.support;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.List;
import java.util.Map;

/**
 * Parsed advertising or scan response data record container.
 * <p>
 * Implements the {@link ScanRecordData}.
 */
public class ParsedScanRecord implements ScanRecordData {

    public final List<ParcelUuid> serviceUuids;
    public final SparseArray<byte[]> manufacturerData;
    public final Map<ParcelUuid, byte[]> serviceData;
    public final String deviceName;
    public final byte[] bytes;

    /**
     * Constructor
     *
     * @param serviceUuids       Parsed service UUIDs.
     * @param manufacturerData   Parsed manufacturer specific data.
     * @param serviceData        Parsed service data.
     * @param advertiseFlags     Parsed advertise flags.
     * @param txPowerLevel       Parsed tx power level.
     * @param deviceName         Parsed device name.
     * @param bytes              Raw bytes of scan record.
     */
    public ParsedScanRecord(
            List<ParcelUuid> serviceUuids,
            SparseArray<byte[]> manufacturerData, Map<ParcelUuid, byte[]> serviceData,
            int advertiseFlags, int txPowerLevel, String deviceName, byte[] bytes
    ) {
        // References are kept as passed, not copied, so later changes by the caller to these
        // collections or arrays show through every getter.
        this.serviceUuids = serviceUuids;
        this.manufacturerData = manufacturerData;
        this.serviceData = serviceData;
        this.deviceName = deviceName;
        this.bytes = bytes;
    }

    @Override
    /**
     * Returns the device name.
     */
    public String getDeviceName() {
        return deviceName;
    }

    @Override
    /**
     * Returns a sparse array of manufacturer identifier and its corresponding manufacturer specific
     * data.
     */
    public SparseArray<byte[]> getManufacturerSpecificData() {
        return manufacturerData;
    }

    @Override
    /**
     * Returns the raw bytes of scan record.
     */
    public byte[] getBytes() {
        // Returns the stored array itself, so writes by a caller change this record's bytes.
        return bytes;
    }

    @Override
    /**
     * Returns a list of service UUIDs within the advertisement that are used to identify the
     * bluetooth GATT services.
     */
    public List<ParcelUuid> getServiceUuids() {
        return serviceUuids;
    }

    @Override
    /**
     * Returns a map of service UUID and its corresponding service data.
     */
    public Map<ParcelUuid, byte[]> getServiceDataMap() {
        return serviceData;
    }

    @Override
    /**
     * Returns service data bytes for a parcel uuid.
     */
    public byte[] getServiceDataForUuid(ParcelUuid uuid) {
        // A null uuid returns null without touching the map; a uuid with no entry also gives null.
        return uuid == null ? null : serviceData.get(uuid);
    }

    @Override
    public byte[] getManufacturerData(int manufacturerIdentifier) {
        // SparseArray returns null when no entry exists for this identifier.
        return manufacturerData.get(manufacturerIdentifier);
    }
}
