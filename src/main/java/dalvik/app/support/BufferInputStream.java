/*
 * Adapts a buffered source to java.io.InputStream: reads are served from its in-memory buffer,
 * which is refilled from the upstream source with an 8192-byte request only when it is empty.
 * Every method except toString and close first checks the source's closed flag and throws
 * IOException("closed") once it is set.
 */
package dalvik.app.support;

import java.io.IOException;
import java.io.InputStream;

public class BufferInputStream extends InputStream {
    public final BufferedSource source;

    public BufferInputStream(BufferedSource bufferedSource) {
        this.source = bufferedSource;
    }

    @Override
    public int available() throws IOException {
        BufferedSource bufferedSource = this.source;
        if (!bufferedSource.closed) {
            // The buffered byte count is a long; capping it at Integer.MAX_VALUE keeps the int
            // cast from wrapping, e.g. 3,000,000,000 buffered bytes report 2147483647.
            return (int) Math.min(bufferedSource.buffer.size, 2147483647L);
        }
        throw new IOException("closed");
    }

    @Override
    public void close() {
        this.source.close();
    }

    @Override
    public int read() throws IOException {
        BufferedSource bufferedSource = this.source;
        if (!bufferedSource.closed) {
            Buffer2 buffer2 = bufferedSource.buffer;
            // Refill the buffer from the upstream source when it is empty
            if (buffer2.size == 0 && bufferedSource.source.read(buffer2, 8192) == -1) {
                // Upstream returned -1 with nothing buffered, so the stream is at its end.
                return -1;
            }
            // Masking turns the signed byte into 0..255, e.g. byte -1 reads as 255, which keeps -1
            // free to mean end of stream.
            return this.source.buffer.readByte() & 255;
        }
        throw new IOException("closed");
    }

    @Override
    public String toString() {
        return this.source + ".inputStream()";
    }

    @Override
    public int read(byte[] sink, int offset, int byteCount) throws IOException {
        if (!this.source.closed) {
            Util2.checkOffsetAndCount(sink.length, offset, byteCount);
            BufferedSource bufferedSource = this.source;
            Buffer2 buffer2 = bufferedSource.buffer;
            if (buffer2.size == 0 && bufferedSource.source.read(buffer2, 8192) == -1) {
                return -1;
            }
            // Copies only from what is already buffered, so one call can return fewer than
            // byteCount bytes even when upstream has more.
            return this.source.buffer.read(sink, offset, byteCount);
        }
        throw new IOException("closed");
    }
}
