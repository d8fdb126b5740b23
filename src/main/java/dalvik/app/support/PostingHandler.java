package dalvik.app.support;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * ObjectBox scheduler that delivers on a looper's thread (the main thread for query results). Posted tasks are recycled through a pool of at most 20, so posting does not always allocate.
 */
public class PostingHandler extends Handler implements io.objectbox.reactive.Scheduler {
    public static PostingHandler INSTANCE;

    public final Deque<PostedTask> pendingTasks = new ArrayDeque<>();

    public PostingHandler(Looper looper) {
        super(looper);
    }

    @Override
    public <T> void run(io.objectbox.reactive.RunWithParam observer, T value) {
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
        public io.objectbox.reactive.RunWithParam operation;
        public Object value;

        @Override
        public void run() {
            // The subscription's own observer wrapper drops values after cancel and reports failures.
            operation.run(value);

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
