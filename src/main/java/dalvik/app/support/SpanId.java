/*
 * Wraps a 64-bit span id with value equality, numeric ordering and a fixed 16-digit hex form;
 * INVALID holds zero.
 */
package dalvik.app.support;

public final class SpanId implements Comparable {

    public static final SpanId INVALID = new SpanId(0L);

    public final long spanId;

    public SpanId(long spanId) {
        this.spanId = spanId;
    }

    @Override
    public int compareTo(Object o) {
        SpanId other = (SpanId) o;
        // The comparison is signed, so an id with the top bit set sorts below zero.
        return spanId < other.spanId ? -1 : (spanId == other.spanId) ? 0 : 1;
    }

    @Override
    public boolean equals(Object o) {
        return this == o
                || o instanceof SpanId
                && spanId == ((SpanId) o).spanId;
    }

    @Override
    public int hashCode() {
        // XORs the low and high 32-bit halves, the same way Long.hashCode does.
        return ((int) spanId ^ (int) (spanId >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SpanId{spanId=");
        char[] chars = new char[16];
        // Takes nibbles from the highest down, zero-padded and lowercase; for example, 255 prints
        // as "00000000000000ff".
        for (int i = 0; i < 16; i++) chars[i] = Character.forDigit((int) (spanId >>> (60 - 4 * i)) & 0xf, 16);
        return builder.append(new String(chars)).append("}").toString();
    }
}
