/*
 * Provider that creates a new single-thread executor on every get call, so callers never share one
 * and each caller owns the executor it receives.
 */
package dalvik.app.support;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements Observer2 {
    public static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();

    @Override
    public Object get() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
        return executorService;
    }
}
