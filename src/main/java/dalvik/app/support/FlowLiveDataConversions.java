package dalvik.app.support;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.concurrent.CancellationException;

/**
 * Flow to LiveData, as androidx lifecycle-livedata-ktx does it (that module is not served here):
 * the flow is collected on the main thread while the LiveData has active observers, and for a
 * timeout after the last one goes, so a quick re-subscription does not restart the flow.
 */
public final class FlowLiveDataConversions {
    private FlowLiveDataConversions() {
    }

    /**
     * Bit 1 of defaults asks for the default context (none), bit 2 for the default timeout (5 s).
     */
    public static <T> LiveData<T> asLiveData(Flow<? extends T> flow, CoroutineContext context, long timeoutInMs, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            timeoutInMs = 5000L;
        }
        return new FlowLiveData<>(flow, context, timeoutInMs);
    }

    private static final class FlowLiveData<T> extends LiveData<T> {
        private final Flow<? extends T> flow;
        private final CoroutineContext context;
        private final long timeoutInMs;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable stop = this::stopCollecting;
        private Job job;

        FlowLiveData(Flow<? extends T> flow, CoroutineContext context, long timeoutInMs) {
            this.flow = flow;
            this.context = context;
            this.timeoutInMs = timeoutInMs;
        }

        @Override
        protected void onActive() {
            handler.removeCallbacks(stop);
            if (job == null) {
                CoroutineContext scopeContext = MainDispatcherLoader.dispatcher.getImmediate().plus(context);
                Flow<T> posting = FlowKt.onEach(flow, (value, continuation) -> {
                    setValue(value);
                    return Unit.INSTANCE;
                });
                job = FlowKt.launchIn(posting, CoroutineScopeKt.CoroutineScope(scopeContext));
            }
        }

        @Override
        protected void onInactive() {
            handler.postDelayed(stop, timeoutInMs);
        }

        private void stopCollecting() {
            if (job != null && !hasActiveObservers()) {
                job.cancel((CancellationException) null);
                job = null;
            }
        }
    }
}
