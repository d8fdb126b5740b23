package dalvik.app.support;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Task wrapper ordered by its task and then by creation sequence.
 *
 * @param <T> the type of task result.
 */
public class PrioritizedTask<T> implements Comparable {

    /**
     * The sequence counter. Atomic.
     */
    public static final AtomicLong SEQUENCE_COUNTER = new AtomicLong(0L);

    /**
     * The sequence.
     */
    public final long sequence;

    /**
     * The task.
     */
    public final Task3<T> task;

    /**
     * The task subscription
     */
    public final Marker3<T> marker;

    /**
     * Create the task wrapper.
     *
     * @param task   the task
     * @param marker task subscription.
     */
    public PrioritizedTask(Task3<T> task, Marker3<T> marker) {
        // Every wrapper takes the next value of one static counter, so a later wrapper always has
        // a larger sequence, which compareTo uses to break ties.
        this.sequence = SEQUENCE_COUNTER.getAndIncrement();
        this.task = task;
        this.marker = marker;
    }

    /**
     * Schedule and run the task via the request.
     *
     * @param request   the request to use.
     * @param scheduler the scheduler to run the task on.
     */
    public void schedule(Request request, Analytics scheduler) {

        // If the subscriber is already disposed, the request is released and the task is never
        // submitted.
        if (((CreateSource.SourceEmitter) marker).isDisposed()) {
            Task3<T> skippedTask = this.task;
            char[] chars = LogFormat.CHARS;
            if (Logger3.isEnabled(2)) {
                Logger3.debug("SKIPPED  %s(%d) just before running \u2014 is disposed",
                        skippedTask.getClass().getSimpleName(), System.identityHashCode(skippedTask));
            }
            request.release2();
            return;
        }

        // The task is started on the scheduler, and its stream is also subscribed on that
        // scheduler.
        scheduler.submit(new Runnable() {
            @Override
            public void run() {
                task.schedule(request)
                        .subscribeOn(scheduler)
                        .subscribe(new ResultObserver<T>() {
                            @Override
                            public void onSubscribe(Disposable2 da) {
                                // Keeps the task's upstream disposable in the emitter's slot.
                                DisposableSlots.set((CreateSource.SourceEmitter) marker, da);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ((CreateSource.SourceEmitter) marker).onError(e);
                            }

                            @Override
                            public void onComplete() {
                                ((CreateSource.SourceEmitter) marker).onComplete();
                            }

                            @Override
                            public void onNext(T t) {
                                ((CreateSource.SourceEmitter) marker).onNext(t);
                            }
                        });
            }
        });
    }

    @Override
    public int compareTo(Object that) {
        final PrioritizedTask t = (PrioritizedTask) that;

        int result = task.compareTo(t.task);

        // When two different tasks compare equal, creation order decides, so sequence 3 sorts
        // before 7. The same task object compares equal and returns 0.
        if (result == 0 && t.task != task) {
            result = (sequence < t.sequence ? -1 : 1);
        }

        return result;
    }
}
