package dalvik.app.support;

/**
 * Fixed-size buffer node. Readable bytes are data[pos, limit). Only an owner may append past
 * limit.
 */
public final class Segment {
    /**
     * The size of all segments in bytes.
     */
    static final int SIZE = 8192;

    public final byte[] data;

    /**
     * The next byte of application data byte to read in this segment.
     */
    public int pos;

    /**
     * The first byte of available data ready to be written to.
     */
    public int limit;

    /**
     * True if other segments or byte strings use the same byte array.
     */
    public boolean shared;

    /**
     * True if this segment owns the byte array and can append to it, extending {@code limit}.
     */
    public boolean owner;

    /**
     * Next segment in a linked or circularly-linked list.
     */
    public Segment next;

    /**
     * Previous segment in a circularly-linked list.
     */
    public Segment prev;

    public Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Remove this segment from a circularly-linked list. Returns either the segment immediately after
     * this segment, or null if it is the only segment.
     */
    public Segment pop() {
        // Computed before unlinking because next is cleared below; a lone segment points to itself
        // and yields null.
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /**
     * Appends {@code segment} after this segment in the circularly-linked list. Returns the pushed
     * segment.
     */
    public Segment push(Segment segment) {
        // This segment must already be in a circular list, because next is dereferenced.
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }

    /**
     * Moves {@code byteCount} bytes from this segment to {@code sink}.
     */
    public void writeTo(Segment sink, int byteCount) {
        if (!sink.owner) throw new IllegalArgumentException();
        if (sink.limit + byteCount > SIZE) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw new IllegalArgumentException();
            // For example, with pos 100, limit 8000 and 300 bytes to add, 8300 exceeds SIZE. The
            // 7900 live bytes move to index 0 and the copy lands at 7900.
            if (sink.limit + byteCount - sink.pos > SIZE) throw new IllegalArgumentException();
            System.arraycopy(
                    sink.data,
                    sink.pos,
                    sink.data,
                    0,
                    sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        // The caller must keep byteCount within limit - pos; it is not checked here.
        System.arraycopy(
                data,
                pos,
                sink.data,
                sink.limit,
                byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }

    /**
     * Returns a new segment that shares the underlying byte array with this. Adjusting pos and limits
     * are safe but writes are forbidden. This also marks the current segment as shared.
     */
    public Segment sharedCopy() {
        shared = true;
        return new Segment(data, pos, limit, true /* shared */, false /* owner */);
    }
}
