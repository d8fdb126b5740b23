/*
 * Immutable pair of a nested Observable of byte arrays and a completion flag, both set once in the
 * constructor.
 */
package dalvik.app.support;

import io.reactivex.Observable;

public class ByteChunkResult {
    public final Observable<Observable<byte[]>> chunks;
    public final boolean isComplete;

    public ByteChunkResult(Observable<Observable<byte[]>> chunks, boolean isComplete) {
        this.chunks = chunks;
        this.isComplete = isComplete;
    }
}
