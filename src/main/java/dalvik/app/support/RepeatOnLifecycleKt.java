package dalvik.app.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * androidx's repeatOnLifecycle (lifecycle-runtime-ktx 2.4, not on the class path): runs the block
 * each time the lifecycle reaches the given state, cancels it when the lifecycle drops below it,
 * and returns once the lifecycle is destroyed. Called on the main thread.
 */
public final class RepeatOnLifecycleKt {
    private RepeatOnLifecycleKt() {
    }

    public static Object repeatOnLifecycle(Lifecycle lifecycle, Lifecycle.State state,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
            Continuation<? super Unit> completion) {
        if (state == Lifecycle.State.INITIALIZED) {
            throw new IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        }
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return Unit.INSTANCE;
        }
        // The block runs as a child of the caller, so cancelling the caller cancels it too.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(completion.getContext());
        lifecycle.addObserver(new LifecycleEventObserver() {
            private Job launched;

            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                Lifecycle.State current = lifecycle.getCurrentState();
                if (current == Lifecycle.State.DESTROYED) {
                    lifecycle.removeObserver(this);
                    if (launched != null) {
                        launched.cancel(null);
                        launched = null;
                    }
                    completion.resumeWith(Unit.INSTANCE);
                } else if (current.isAtLeast(state)) {
                    if (launched == null) {
                        launched = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                    }
                } else if (launched != null) {
                    launched.cancel(null);
                    launched = null;
                }
            }
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
