/*
 * Moves values from emitters onto an event bus's executor. Each accept wraps the origin and value
 * in a pooled message, queues it, then schedules this runnable once. Each run takes one queued
 * message and delivers it through the bus.
 */
package dalvik.app.support;

public class EventPoster implements Runnable, ResultConsumer {

    public final EventBus bus;
    public final PostQueue queue;

    public EventPoster(EventBus bus) {
        this.bus = bus;
        this.queue = new PostQueue();
    }

    @Override
    public void accept(Emitter origin, Object value) {
        final PooledMessage pending = PooledMessage.obtain(origin, value);

        // Queue first so the message is already present when run polls, even if the executor runs
        // the task inline.
        queue.enqueue(pending);
        bus.executor.execute(this);
    }

    @Override
    public void run() {
        final PooledMessage pending = queue.poll();

        if (pending == null) {
            throw new IllegalStateException("No pending post available");
        }

        bus.deliver(pending);
    }
}
