// Stand-in for kotlinx-coroutines-android (org.jetbrains.kotlinx:kotlinx-coroutines-android, not
// served here): gives kotlinx-coroutines-core its Main dispatcher, which runs coroutines on the
// main looper's Handler. kotlinx-coroutines-core looks this class up by name on Android.
package kotlinx.coroutines.android;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.List;

public final class AndroidDispatcherFactory implements MainDispatcherFactory {

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        return new HandlerDispatcher(new Handler(Looper.getMainLooper()), false);
    }

    @Override
    public int getLoadPriority() {
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public String hintOnError() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }

    /** Dispatches to a Handler; the immediate one runs at once when already on its looper. */
    static final class HandlerDispatcher extends MainCoroutineDispatcher {
        private final Handler handler;
        private final boolean invokeImmediately;
        private HandlerDispatcher immediate;

        HandlerDispatcher(Handler handler, boolean invokeImmediately) {
            this.handler = handler;
            this.invokeImmediately = invokeImmediately;
        }

        @Override
        public synchronized MainCoroutineDispatcher getImmediate() {
            if (invokeImmediately) {
                return this;
            }
            if (immediate == null) {
                immediate = new HandlerDispatcher(handler, true);
            }
            return immediate;
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return !invokeImmediately || Looper.myLooper() != handler.getLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            if (!handler.post(block)) {
                throw new IllegalStateException("The main looper is not running; the task could not be posted.");
            }
        }

        @Override
        public String toString() {
            return invokeImmediately ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
        }
    }
}
