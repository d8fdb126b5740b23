/*
 * Tick consumer that, on each tick, polls one queued BLE command stream from
 * ScooterManager.commandQueue and subscribes to it with a NoOpObserver2.
 */
package dalvik.app.support;

import io.reactivex.Observable;

import java.util.concurrent.ConcurrentLinkedQueue;

public class QueueDrainer implements ValueConsumer {
    @Override
    public void accept(Object obj) {
        Long tick = (Long) obj;
        ConcurrentLinkedQueue<Observable<BlePacket>> queue = ScooterManager.commandQueue;
        Observable<BlePacket> stream = queue.poll();
        if (stream != null) {
            // The size check runs after the poll, and the polled stream is still subscribed: with
            // 42 queued, 41 remain after the poll, so all 41 are cleared.
            if (queue.size() > 40) {
                queue.clear();
            }
            stream.subscribe(new NoOpObserver2(this));
        }
    }
}
