package dalvik.app.support;

public interface DelayScheduler {
    /**
     * Resumes the given continuation once the delay has passed.
     */
    void scheduleResume(long delay, CancellableContinuation<? super Unit> cancellableContinuation);
}
