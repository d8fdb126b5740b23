/*
 * Declares one hook that resumes a cancellable continuation after a given delay.
 */
package dalvik.app.support;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public interface DelayScheduler {
    void scheduleResume(long delay, CancellableContinuation<? super Unit> cancellableContinuation);
}
