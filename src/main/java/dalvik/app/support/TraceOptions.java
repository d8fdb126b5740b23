/*
 * An immutable wrapper of one option byte whose bit 0 is the sampled flag; DEFAULT has no bits set
 * and so is unsampled.
 */
package dalvik.app.support;

import java.util.Arrays;

public final class TraceOptions {

    public static final TraceOptions DEFAULT = new TraceOptions((byte) 0);

    public final byte options;

    public TraceOptions(byte options) {
        this.options = options;
    }

    public boolean isSampled() {
        int value = this.options;
        // Only the lowest bit is read: options 0x03 gives true, and 0x02 gives false.
        return (value & 1) != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof TraceOptions) {
                TraceOptions other = (TraceOptions) o;
                // Equality compares the whole byte, so two values that both report sampled can
                // still differ, such as 0x01 and 0x03.
                if (this.options == other.options) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashing the same single byte keeps hashCode consistent with equals.
        byte[] bytes = new byte[]{this.options};
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        // The text shows only the sampled flag, not the other bits.
        StringBuilder builder = new StringBuilder("TraceOptions{sampled=");
        builder.append(this.isSampled()).append("}");
        return builder.toString();
    }
}
