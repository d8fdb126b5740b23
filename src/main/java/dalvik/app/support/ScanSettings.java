/*
 * Parcelable holder of BLE scan parameters. Fields are written to and read from a Parcel in one
 * fixed order: callbackType, matchMode, reportDelay, scanMode, phy, legacy. Both sides must change
 * together, or every later field is read from the wrong slot.
 */
package dalvik.app.support;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanSettings implements Parcelable {

    public int callbackType;
    public int matchMode;
    public long reportDelay;
    public int phy;
    public int scanMode;
    public boolean legacy;

    /**
     * Argument order puts scanMode before phy, matching the parcel order rather than the order of
     * the field declarations.
     */
    public ScanSettings(int callbackType, int matchMode, long reportDelay, int scanMode, int phy, boolean legacy) {
        this.callbackType = callbackType;
        this.matchMode = matchMode;
        this.reportDelay = reportDelay;
        this.phy = phy;
        this.scanMode = scanMode;
        this.legacy = legacy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(callbackType);
        dest.writeInt(matchMode);
        dest.writeLong(reportDelay);
        dest.writeInt(scanMode);
        dest.writeInt(phy);
        // A Parcel here stores the boolean as an int: 1 for true, 0 for false.
        dest.writeInt(legacy ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ScanSettings(Parcel in) {
        this.callbackType = in.readInt();
        this.matchMode = in.readInt();
        this.reportDelay = in.readLong();
        this.scanMode = in.readInt();
        this.phy = in.readInt();
        // Any nonzero value reads back as true.
        this.legacy = in.readInt() != 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<ScanSettings> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new ScanSettings(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new ScanSettings[size];
        }
    };
}
