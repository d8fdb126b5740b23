package dalvik.app.support;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of a BLE advertisement scan record: the device name, the service UUIDs, the raw
 * bytes, and the manufacturer and service data, either looked up by id or returned whole.
 */
public interface ScanRecordData {
    String getDeviceName();

    List<ParcelUuid> getServiceUuids();

    byte[] getBytes();

    byte[] getManufacturerData(int i);

    Map<ParcelUuid, byte[]> getServiceDataMap();

    SparseArray<byte[]> getManufacturerSpecificData();

    byte[] getServiceDataForUuid(ParcelUuid parcelUuid);
}
