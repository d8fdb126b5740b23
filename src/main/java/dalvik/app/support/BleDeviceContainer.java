/*
 * Carries one scanned BLE device's data across Android parcels and treats two entries as the same
 * device when their MAC addresses match. The constructor rejects a null device or MAC address.
 * writeToParcel writes the device, MAC, name, rssi and the two byte arrays in that order, and
 * CREATOR reads them back in the same order, so the two must change together. equals and hashCode
 * both fold case on the MAC, so "AA:BB" and "aa:bb" land in the same set or map slot.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.polidea.rxandroidble2.RxBleDevice;

import java.util.Arrays;

/**
 * Parcelable snapshot of a scanned device: its RxBleDevice, MAC address, name, signal strength and
 * advertisement byte arrays.
 */
public final class BleDeviceContainer implements Parcelable {
    public static final Parcelable.Creator<BleDeviceContainer> CREATOR;
    /**
     * The only non-final field; equality and hashing ignore it, so replacing the device keeps the
     * container's identity.
     */
    public RxBleDevice bleDevice;
    public final String macAddress;
    public final String name;
    public final int rssi;
    public final byte[] manufacturerSpecificData;
    public final byte[] serviceData;

    static {
        final class ContainerCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order must mirror writeToParcel exactly. readValue uses this class's
                // loader to rebuild the device, and a null device here would fail the
                // constructor's check.
                return new BleDeviceContainer((RxBleDevice) parcel.readValue(BleDeviceContainer.class.getClassLoader()),
                        parcel.readString(), parcel.readString(), parcel.readInt(), parcel.createByteArray(),
                        parcel.createByteArray());
            }

            @Override
            public Object[] newArray(int size) {
                return new BleDeviceContainer[size];
            }
        }
        CREATOR = new ContainerCreator();
    }

    public BleDeviceContainer(RxBleDevice bleDevice, String macAddress, String name, int rssi,
            byte[] manufacturerSpecificData, byte[] serviceData) {
        // Only the device and MAC are required; name and both byte arrays may be null.
        Intrinsics.checkNotNullParameter(bleDevice, "bleDevice");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        this.bleDevice = bleDevice;
        this.macAddress = macAddress;
        this.name = name;
        this.rssi = rssi;
        this.manufacturerSpecificData = manufacturerSpecificData;
        this.serviceData = serviceData;
    }

    // Two containers are equal when their MAC addresses match, ignoring case.
    @Override
    public boolean equals(Object other) {
        // Passing true makes the comparison case-insensitive, so "aa:bb" equals "AA:BB".
        return other != null && other instanceof BleDeviceContainer
                && kotlin.text.StringsKt.equals(((BleDeviceContainer) other).macAddress, macAddress, true);
    }

    @Override
    public int hashCode() {
        // Computed from the MAC address alone with case folded per character, matching equals;
        // name and rssi do not take part.
        int result = 0;
        for (int i = 0; i < macAddress.length(); i++) {
            // Upper-casing then lower-casing each char gives every case-insensitively equal pair
            // the same value. For example, "Ab" hashes to 97*31 + 98 = 3105, the same as "aB".
            result = result * 31 + Character.toLowerCase(Character.toUpperCase(macAddress.charAt(i)));
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for a missing array instead of throwing.
        return new StringBuilder("BleDeviceContainer(bleDevice=").append(bleDevice)
                .append(", macAddress=").append(macAddress).append(", name=")
                .append((Object) name).append(", rssi=").append(rssi)
                .append(", manufacturerSpecificData=").append(Arrays.toString(manufacturerSpecificData))
                .append(", serviceData=").append(Arrays.toString(serviceData)).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeValue(bleDevice);
        out.writeString(macAddress);
        out.writeString(name);
        out.writeInt(rssi);
        out.writeByteArray(manufacturerSpecificData);
        out.writeByteArray(serviceData);
    }
}
