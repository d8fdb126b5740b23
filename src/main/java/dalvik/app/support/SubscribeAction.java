/*
 * Completion listener that, on failure only, submits the stored operation to the stored queue.
 */
package dalvik.app.support;

public class SubscribeAction implements CompletionListener {
    public final OperationQueue queue;
    public final QueuedOperation operation;

    public SubscribeAction(OperationQueue queue, QueuedOperation operation) {
        this.queue = queue;
        this.operation = operation;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onFailure() {
        // All four subscribe handlers are Callbacks' EMPTY_CONSUMER or EMPTY_ACTION, and the
        // subscription is not kept.
        this.queue.queue(this.operation).subscribe(Callbacks.EMPTY_CONSUMER, Callbacks.EMPTY_CONSUMER, Callbacks.EMPTY_ACTION, Callbacks.EMPTY_CONSUMER);
    }
}
