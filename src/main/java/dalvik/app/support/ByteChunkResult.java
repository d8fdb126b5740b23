package dalvik.app.support;

/**
 * Pairs a stream of byte-chunk streams with a flag saying whether the result is complete.
 */
public class ByteChunkResult {
    public final DataStream<DataStream<byte[]>> chunks;
    public final boolean isComplete;

    public ByteChunkResult(DataStream<DataStream<byte[]>> chunks, boolean isComplete) {
        this.chunks = chunks;
        this.isComplete = isComplete;
    }
}
