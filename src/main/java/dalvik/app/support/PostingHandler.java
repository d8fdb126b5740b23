package dalvik.app.support;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;

/**
 * Posted tasks are recycled through a pool of at most 20, so posting does not always allocate.
 */
public class PostingHandler extends Handler implements PlainMarker {
    public static PostingHandler INSTANCE;

    public final Deque<PostedTask> pendingTasks = new ArrayDeque<>();

    public PostingHandler(Looper looper) {
        super(looper);
    }

    public <T> void enqueue(ParamRunnable observer, T value) {
        PostedTask runnable;

        // The pool is filled again from run, which may be on another thread, so every access is
        // synchronized.
        synchronized (pendingTasks) {
            runnable = pendingTasks.poll();
        }

        if (runnable == null) {
            runnable = new PostedTask();
        }

        // A pooled task may be reused, so both fields are overwritten before it is posted.
        runnable.operation = observer;
        runnable.value = value;

        post(runnable);
    }

    public class PostedTask implements Runnable {
        public ParamRunnable operation;
        public Object value;

        @Override
        public void run() {
            ObserverBuilder.ActionObserver.Delivery delivery = (ObserverBuilder.ActionObserver.Delivery) operation;
            deliver:
            {
                // If the subscription is canceled, the value is dropped but the task is still
                // recycled.
                if (!delivery.owner.subscription.canceled) {
                    Throwable failure;
                    try {
                        delivery.owner.builder.observer.onData(value);
                        break deliver;
                    } catch (RuntimeException e) {
                        failure = e;
                    } catch (Error e) {
                        failure = e;
                    }
                    Objects.requireNonNull(delivery.owner.builder);
                    RuntimeException wrapped = new RuntimeException("Observer failed without an ErrorObserver set", failure);
                    wrapped.printStackTrace();
                    // A throwing observer ends run here, so this task is never returned to the
                    // pool.
                    throw wrapped;
                }
            }

            // Cleared so pooled tasks keep no references to the observer or the value.
            operation = null;
            value = null;

            // Keep at most 20 tasks for reuse
            synchronized (pendingTasks) {
                if (pendingTasks.size() < 20) {
                    pendingTasks.add(this);
                }
            }
        }
    }
}
