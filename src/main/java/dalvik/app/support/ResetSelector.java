/*
 * Selector that ignores the scan result it receives and returns the owning RetryTransformer's
 * shared ten-second timer.
 */
package dalvik.app.support;

public class ResetSelector implements Function<ResultData, Observable<?>>{

    public final RetryTransformer owner;

    public ResetSelector(RetryTransformer retryTransformer) {
        owner = retryTransformer;
    }

    @Override
    public Observable<?> apply(ResultData result) {
        return owner.timer;
    }
}
