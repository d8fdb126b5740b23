/*
 * Shared stateless predicate that passes whenever ScooterManager's telemetry task has not been
 * disposed; the result depends only on that task.
 */
package dalvik.app.support;

import io.reactivex.disposables.Disposable;

public final class NotDisposedPredicate implements ValuePredicate {
    public static final NotDisposedPredicate INSTANCE = new NotDisposedPredicate();

    @Override
    public final boolean test(Object obj) {
        Long lastPollTime = (Long) obj;
        Disposable telemetryTask = ScooterManager.telemetryTask;
        // A null telemetryTask counts as not disposed, so the predicate passes until a task exists
        // and has been disposed.
        boolean notDisposed = true;
        if (telemetryTask != null && telemetryTask.isDisposed()) {
            StringDecoder.decode(-8577434629154608157L);
            notDisposed = false;
        }
        return notDisposed;
    }
}
