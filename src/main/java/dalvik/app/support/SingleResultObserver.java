/*
 * Bridges one callback's outcome into a Single emitter: onSuccess delivers the value at most once,
 * and onError forwards the error to the emitter.
 */
package dalvik.app.support;

public final class SingleResultObserver extends ResultCallbackBase {
    public final ResultEmitter downstream;

    public SingleResultObserver(ResultEmitter downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(Object raw) {
        SingleCreator.CreateEmitter emitter = (SingleCreator.CreateEmitter) this.downstream;
        Object current = emitter.get();
        DisposableState disposedState = DisposableState.DISPOSED;
        // The plain read skips the work when the emitter is already disposed; getAndSet then
        // claims it atomically, so only the one caller that finds a non-DISPOSED previous value
        // delivers.
        if (current != disposedState) {
            DisposableTask last = (DisposableTask) emitter.getAndSet(disposedState);
            if (last != disposedState) {
                try {
                    // A null result becomes a NullPointerException error, because downstream must
                    // not receive null values.
                    if (raw == null) {
                        emitter.downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        emitter.downstream.onSuccess(raw);
                    }
                } finally {
                    // The task held before claiming is disposed after delivery, even if the
                    // downstream callback throws.
                    if (last != null) {
                        last.dispose();
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ((SingleCreator.CreateEmitter) this.downstream).onError(e);
    }
}
