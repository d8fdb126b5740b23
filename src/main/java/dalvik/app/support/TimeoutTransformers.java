/*
 * Builds scan-result transformers that share one dispatcher. selectTransformer maps option 2 to
 * the RetryTransformer, 4 to a ten-second TimedObservable stage and 6 to a PairMapper-driven
 * DelayedObservable, each wrapped in a WrappedTransformer. Any other option gets the shared
 * default instance. delayedTimeout limits a stream to a given number of milliseconds and then
 * hands it to a fallback.
 */
package dalvik.app.support;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class TimeoutTransformers {

    /**
     * select one of the possible transformers for the given option
     *
     * @param option 2, 4 or 6 select a wrapped transformer, anything else the default one
     * @return Transformer<ResultData, ResultData>
     *  */
    public Transformer<ResultData, ResultData> selectTransformer(int option) {
        switch (option) {
            case 2:
                return new WrappedTransformer(retryTransformer);
            case 4:
                return new WrappedTransformer(timeoutTransformer);
            case 6:
                return new WrappedTransformer(delayTransformer);
            default:
                return (Transformer<ResultData, ResultData>) DefaultTransformer.INSTANCE;
        }
    }

    public final DispatcherSource scheduler;

    public TimeoutTransformers(DispatcherSource scheduler) {
        this.scheduler = scheduler;
        // Field initializers for the timeout and delay transformers have already run when this
        // line executes, and passing this gives the RetryTransformer its owner.
        this.retryTransformer = new RetryTransformer(this, scheduler);
    }

    public final Transformer<ResultData, ResultData> timeoutTransformer = new Transformer<ResultData, ResultData>() {
        @Override
        public Source2 apply(final Observable inObservable) {
            TimeUnit unit = TimeUnit.SECONDS;
            DispatcherSource dispatcher = TimeoutTransformers.this.scheduler;
            Objects.requireNonNull(inObservable);
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(dispatcher, "scheduler is null");
            // After the timed stage, each item is mapped through a new ResultMapper.
            return new TimedObservable<>(inObservable, 10L, unit, dispatcher).map(new ResultMapper());
        }
    };

    public final Transformer<ResultData, ResultData> delayTransformer = new Transformer<ResultData, ResultData>() {
        @Override
        public Source2 apply(final Observable oldSource) {
            // Here this is the anonymous transformer, not TimeoutTransformers.
            final PairMapper firstData = new PairMapper(this);
            Objects.requireNonNull(oldSource);
            return new DelayedObservable(oldSource, firstData);
        }
    };

    public final Transformer<ResultData, ResultData> retryTransformer;

    public final Transformer<ResultData, ResultData> delayedTimeout(final int delayedTime) {
        final long delay = Math.max(TimeUnit.SECONDS.toMillis(5) - delayedTime, 0);
        return new Transformer<ResultData, ResultData>() {
            @Override
            public Source2 apply(Observable upstream) {
                long window = delayedTime;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                DispatcherSource dispatcher = TimeoutTransformers.this.scheduler;
                Objects.requireNonNull(upstream);
                // takeUntil ends the upstream once a timer of delayedTime milliseconds fires, so
                // 3000 stops it after three seconds.
                Observable limited = upstream.takeUntil(Observable.timer(window, unit, dispatcher));
                TimeoutFunction timeoutFunction = new TimeoutFunction(this);
                // FallbackObservable pairs the limited stream with a TimeoutFunction built on this
                // anonymous transformer.
                return (new FallbackObservable(limited, timeoutFunction));
            }
        };
    }

}
