/*
 * BLE scan callback that logs each advertisement when allowed and parses the raw scan record into
 * a ScanRecordCompat. It wraps that record with the device, RSSI and a nanoTime timestamp into a
 * ResultData. Parsing walks the record's length-type-data structures, collecting flags, service
 * UUIDs, local name, TX power, manufacturer data and service data. Any exception during parsing
 * yields a record holding only the raw bytes. The result reaches the emitter only if the host's
 * filter accepts it.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Listener for Bluetooth LE scanning
 */
public class ScanRecordListener implements BluetoothAdapter.LeScanCallback {

	public final ScanHost manager;
	public final ScanCallback callback;

	public ScanRecordListener(ScanHost manager, ScanCallback callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public void onLeScan(final BluetoothDevice device, final int rssi,
						 final byte[] scanRecord) {
		// Logging is skipped when the filter is quiet or debug logging is off.
		if (!manager.filter.quiet && Logger3.isLoggable(Log.DEBUG)) {
			Logger3.reset();
			Logger3.log("%s, name=%s, rssi=%d, data=%s",
                    CharacteristicFormatter.formatAddress(device.getAddress()), device.getName(), rssi,
                    CharacteristicFormatter.formatBytes(scanRecord));
		}
		Objects.requireNonNull(manager.scanner.adapter);
		// parse the raw scan record
		ScanRecordCompat compat;
		if (scanRecord == null) {
			compat = null;
		} else {
			ArrayList<ParcelUuid> serviceUuids = new ArrayList<>();
			SparseArray manufacturerData = new SparseArray<>();
			HashMap serviceData = new HashMap<>();
			// Integer.MIN_VALUE and -1 mark TX power and flags as absent when the record lacks
			// those structures.
			int txPowerLevel = Integer.MIN_VALUE;
			int advertiseFlag = -1;
			String localName = null;
			int currentPos = 0;
			try {
				int dataLength;
				int dataStart;
				// each structure is a length byte, a type byte and the data
				for (; currentPos < scanRecord.length; currentPos = dataLength + dataStart) {
					int typePos = currentPos + 1;
					// The length byte counts the type byte plus data, so after the decrement
					// dataLength is the data size. For example, bytes 02 01 06 give length 2, type
					// 1 and one data byte 06, and the next structure starts at index 3.
					dataLength = scanRecord[currentPos] & 0xff;
					// A zero length ends parsing, and any remaining bytes are left unread.
					if (dataLength == 0) {
						break;
					}
					dataLength--;
					dataStart = typePos + 1;
					int fieldType = scanRecord[typePos] & 0xff;
					if (fieldType != 22) {
						if (fieldType != 255) {
							switch (fieldType) {
								case 1:
									advertiseFlag = scanRecord[dataStart] & 0xff;
									break;
								case 2:
								case 3:
									ScanRecordParser.parseServiceUuid(scanRecord, dataStart, dataLength, 2, serviceUuids);
									break;
								case 4:
								case 5:
									ScanRecordParser.parseServiceUuid(scanRecord, dataStart, dataLength, 4, serviceUuids);
									break;
								case 6:
								case 7:
									ScanRecordParser.parseServiceUuid(scanRecord, dataStart, dataLength, 16, serviceUuids);
									break;
								case 8:
								case 9:
									localName = new String(ScanRecordParser.extractBytes(scanRecord, dataStart, dataLength));
									break;
								case 10:
									txPowerLevel = scanRecord[dataStart];
									break;
								default:
									break;
							}
						} else {
							// The first two data bytes form a little-endian key, so 0x34 then 0x12
							// give 0x1234, and the remaining dataLength - 2 bytes are the value.
							manufacturerData.put(((scanRecord[dataStart + 1] & 0xff) << 8) + (scanRecord[dataStart] & 0xff),
									ScanRecordParser.extractBytes(scanRecord, dataStart + 2, dataLength - 2));
						}
					} else {
						// The key comes from the first two data bytes parsed as a UUID, and the
						// rest of the data is the value.
						serviceData.put(ScanRecordParser.parseUuidFrom(ScanRecordParser.extractBytes(scanRecord, dataStart, 2)),
								ScanRecordParser.extractBytes(scanRecord, dataStart + 2, dataLength - 2));
					}
				}
				// An empty UUID list is stored as null rather than as an empty list.
				ArrayList uuids = serviceUuids.isEmpty() ? null : serviceUuids;
				compat = new ScanRecordCompat(uuids, manufacturerData, serviceData, advertiseFlag, txPowerLevel,
						localName, scanRecord);
			} catch (Exception e) {
				// A structure whose length runs past the array makes the indexing throw, so the
				// fallback keeps the raw bytes but no parsed fields.
				Logger3.logError(6, e, "Unable to parse scan record: %s", CharacteristicFormatter.formatBytes(scanRecord));
				compat = new ScanRecordCompat(null, null, null, -1, Integer.MIN_VALUE, null, scanRecord);
			}
		}
		// create scan result
		ResultData result = new ResultData(device, rssi,
                System.nanoTime(), compat, ScanCallbackType.CALLBACK_TYPE_UNSPECIFIED);

		// apply filter immediately
		if (manager.filter.accepts(result))
			((ScanSource.Emitter) callback).onScanResult(result);

	}
}
