package dalvik.app.support;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.UUID;

@Deprecated
public class BluetoothUuidUtils {
    /**
     * Base UUID that 16-bit and 32-bit short forms are added to.
     */
    public static final ParcelUuid UUID_BASE = ParcelUuid.fromString("00000000-0000-1000-8000-00805F9B34FB");

    /**
     * Parse UUID from bytes. The {@code uuidBytes} can represent a 16-bit, 32-bit or 128-bit UUID,
     * but the returned UUID is always in 128-bit format.
     * Note UUID is little endian in Bluetooth.
     *
     * @param uuidBytes Byte representation of uuid.
     * @return {@link ParcelUuid} parsed from bytes.
     * @throws IllegalArgumentException If the {@code uuidBytes} cannot be parsed.
     */
    public static ParcelUuid parseUuid(byte[] uuidBytes) {
        int length = uuidBytes.length;
        // Only 2, 4 or 16 bytes are accepted; any other length, including 0, throws.
        if (length != 2 && length != 4 && length != 16) {
            throw new IllegalArgumentException(
                    "uuidBytes length invalid - " + length);
        }
        // Construct a 128 bit UUID.
        if (length == 16) {
            // Bluetooth order is little endian, so bytes 8 to 15 form the high half and bytes 0 to
            // 7 the low half.
            ByteBuffer buf = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);
            long msb = buf.getLong(8);
            long lsb = buf.getLong(0);
            return new ParcelUuid(new UUID(msb, lsb));
        }
        // For 16 bit and 32 bit UUID we need to convert them to 128 bit value.
        // 128_bit_value = uuid * 2^96 + BASE_UUID
        long shortUuid;
        if (length == 2) {
            // Masking with 0xFF stops sign extension, so byte 0x9A counts as 154, not -102.
            shortUuid = uuidBytes[0] & 0xFF;
            shortUuid += (uuidBytes[1] & 0xFF) << 8;
        } else {
            shortUuid = uuidBytes[0] & 0xFF;
            shortUuid += (uuidBytes[1] & 0xFF) << 8;
            shortUuid += (uuidBytes[2] & 0xFF) << 16;
            shortUuid += (uuidBytes[3] & 0xFF) << 24;
        }
        // The short value fills bits 32 to 63 of the high half, which are zero in the base. For
        // example, 0x180D gives 0000180D-0000-1000-8000-00805F9B34FB.
        long msb = UUID_BASE.getUuid().getMostSignificantBits() + (shortUuid << 32);
        long lsb = UUID_BASE.getUuid().getLeastSignificantBits();
        return new ParcelUuid(new UUID(msb, lsb));
    }

    /**
     * Copy {@code length} bytes of the source array, starting at {@code from}, to a new array.
     */
    public static byte[] copyOfRange(byte[] src, int from, int length) {
        // System.arraycopy throws when from plus length runs past the end of src.
        byte[] result = new byte[length];
        System.arraycopy(
                src,
                from,
                result,
                0,
                length);
        return result;
    }

    /**
     * Parse UUID from bytes.
     */
    public static int parseUuids(byte[] advertisingData, int currentPos, int dataLength,
            int uuidLength, List<ParcelUuid> uuids) {
        // Reads one UUID per step. For example, currentPos 5, dataLength 4 and uuidLength 2 add
        // two UUIDs and return 9.
        while (dataLength > 0) {
            byte[] uuidBytes = copyOfRange(
                    advertisingData,
                    currentPos,
                    uuidLength);
            uuids.add(parseUuid(uuidBytes));
            dataLength -= uuidLength;
            currentPos += uuidLength;
        }
        return currentPos;
    }
}
