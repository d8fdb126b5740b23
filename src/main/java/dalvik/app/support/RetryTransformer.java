/*
 * Scan-result transformer that holds what a ReplayMapper needs: a ten-second timer on the given
 * dispatcher, a ResetSelector returning that timer, a ScanSettingsMapper and a take-one function.
 * Each apply wraps the upstream in a DelayedObservable driven by a new ReplayMapper bound to this
 * object.
 */
package dalvik.app.support;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class RetryTransformer implements Transformer<ResultData, ResultData> {

    public final Function<Observable<ResultData>, Observable<ResultData>> takeOne;
    public final Observable<Long> timer;
    public final DispatcherSource dispatcher;
    public final Function<ResultData, Observable<?>> resetSelector;
    public final Function<ResultData, ResultData> mapper;

    public RetryTransformer(TimeoutTransformers timeoutTransformers, DispatcherSource dispatcherSource) {
        this.dispatcher = dispatcherSource;
        this.mapper = new ScanSettingsMapper();
        // The timer is created once and the same instance is returned by every ResetSelector call.
        this.timer = Observable.timer(10, TimeUnit.SECONDS, dispatcherSource);
        this.resetSelector = new ResetSelector(this);
        this.takeOne = new Function<Observable<ResultData>, Observable<ResultData>>() {
            @Override
            public Observable<ResultData> apply(Observable<ResultData> x) {
                // take(1) keeps only the first item and then completes.
                return x.take(1L);
            }
        };
    }

    @Override
    public Source2 apply(Observable inputObservable) {
        ReplayMapper replayMapper = new ReplayMapper(this);
        Objects.requireNonNull(inputObservable);
        return new DelayedObservable(inputObservable, replayMapper);
    }

}
