package dalvik.app.support;

import app.selrovo.m365tools.ui.viewmodel.MainViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine of the main view model: for as long as the view model's scope lives, it follows the
 * products of newly completed purchases and posts an event for each to the view model. That flow
 * replays nothing, so the coroutine suspends at once, before the view model's later fields are set.
 */
public final class StateCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainViewModel viewModel;
    public int label;

    public StateCollector(MainViewModel viewModel, Continuation<? super StateCollector> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                FlowCollector<Object> collector = (skus, continuation) -> {
                    viewModel.booleanEvents.postValue(new Holder<>(Boolean.TRUE));
                    return Unit.INSTANCE;
                };
                label = 1;
                // A shared flow never completes: this returns only by suspending or by failing.
                if (viewModel.billingSource.billingDataSource.skusFlow.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StateCollector(viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((StateCollector) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
