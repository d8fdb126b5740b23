package dalvik.app.support;

/**
 * <p>Holds the callback, attachment and task of a pending request until it is cancelled.</p>
 *
 * @param <T> The type of result that is represented by this wrapper
 */
public class DeferredResult<T> implements Cancellable {

    // Callback notified when the request is cancelled
    public ResultCallback<T> callback;
    // Attachment passed to the callback
    public Object argument;
    // Request which is pending
    public PendingTask<T> task;
    // Track cancellation
    public volatile boolean cancelled;

    public DeferredResult(ResultCallback<T> callback, Object attachment, PendingTask<T> task) {
        this.callback = callback;
        argument = attachment;
        this.task = task;
    }

    /**
     * Cancels the pending request.
     */
    public synchronized void cancel() {
        // The volatile flag is set before the callback runs; the fields are cleared so a second
        // cancel skips the callback.
        cancelled = true;
        if (callback != null) {
            callback.onCancelled(task, argument);
            callback = null;
            task = null;
            argument = null;
        }
    }
}
