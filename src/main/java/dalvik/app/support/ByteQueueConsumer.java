/*
 * Buffers incoming byte arrays in ScooterManager's shared pendingReads queue. It also clears
 * loggingEnabled, stamps lastCommandTime and sets pollingActive, all as one step.
 */
package dalvik.app.support;

import java.util.Date;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class ByteQueueConsumer implements ValueConsumer<byte[]> {
    @Override
    public void accept(byte[] bArr) {
        byte[] data = bArr;
        AtomicBoolean loggingEnabled = ScooterManager.loggingEnabled;
        // Locking the shared AtomicBoolean keeps these four updates together for any other code
        // that locks the same object.
        synchronized (loggingEnabled) {
            loggingEnabled.set(false);
            ConcurrentLinkedQueue<byte[]> concurrentLinkedQueue = ScooterManager.pendingReads;
            concurrentLinkedQueue.add(data);
            // The limit drops the whole queue rather than the oldest entries, so the 101st add
            // empties it.
            if (concurrentLinkedQueue.size() > 100) {
                concurrentLinkedQueue.clear();
            }
            ScooterManager.lastCommandTime = new Date();
            ScooterManager.pollingActive.set(true);
        }
    }
}
