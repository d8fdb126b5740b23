/*
 * Callback contract that decides, for each DisposableTask, whether to dispose, retry or skip it.
 */
package dalvik.app.support;

public interface DisposableFilter {
    boolean shouldDispose(DisposableTask disposable);

    boolean shouldRetry(DisposableTask disposable);

    boolean shouldSkip(DisposableTask disposable);
}
