/*
 * Models one packet between two device addresses and masks each integer to its low byte, so a
 * signed byte of -1 is stored as 255. toString names both ends through Type.fromCode and prints
 * rssi and length as two-digit hex.
 */
package dalvik.app.support;

import app.selrovo.m365tools.App;

/** A packet with source and target device codes and a payload. */
public class BlePacket {
    /**
     * Known device codes.
     */
    public enum Type {
        MOTOR(0x01),
        ESC(0x20),
        BLE(0x21),
        BMS(0x22),
        EXTBMS(0x23),
        BMS_NBSEC(0x25),
        HOST(0x3e);

        public final int code;

        Type(int code) {
            this.code = code;
        }

        public static BlePacket.Type fromCode(int code) {
            // Linear scan over the enum; a code with no entry, such as 0x24, returns null.
            for (BlePacket.Type b : BlePacket.Type.values()) {
                if (code == b.code) return b;
            }

            return null;
        }
    }

    public int from;
    public int to;
    public int rssi;
    public int length;
    public byte[] payload;

    public BlePacket(int from, int to, int rssi, int length, byte[] payload) {
        this.from = from & 0xff;
        this.to = to & 0xff;
        this.rssi = rssi & 0xff;
        this.length = length & 0xff;
        this.payload = payload;
    }

    @Override
    public String toString() {
        // An unknown from or to code is printed as "null", for example "HOST->null: ...".
        String format = "%s%s%s: %02X @%02X %s";

        return String.format(
                format,
                Type.fromCode(this.from),
                "->",
                Type.fromCode(this.to),
                this.rssi,
                this.length,
                HexUtils.toHex(payload)
        );
    }
}
