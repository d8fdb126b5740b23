package dalvik.app.support;

/**
 * A permission request held back while its rationale is shown: release() goes on with it,
 * cancel() gives it up.
 */
public interface PendingRequest {
    void release();

    void cancel();
}
