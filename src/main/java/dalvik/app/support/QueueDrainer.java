package dalvik.app.support;

import java.util.concurrent.ConcurrentLinkedQueue;

public class QueueDrainer implements ValueConsumer {
    @Override
    public void accept(Object obj) {
        Long tick = (Long) obj;
        ConcurrentLinkedQueue<EventStream> queue = ScooterManager.commandQueue;
        EventStream stream = queue.poll();
        if (stream != null) {
            if (queue.size() > 40) {
                queue.clear();
            }
            stream.subscribe(new NoOpObserver2(this));
        }
    }
}
