/*
 * Consumer that, for each accepted value, starts a timed press sequence for an
 * EncryptedCommandChannel. An interval is limited by TickLimitPredicate, and PressTickConsumer
 * handles each tick with the session and the press listener; both share one IntRef counter. The
 * work is subscribed on the computation scheduler, and the terminal callbacks run on the main
 * thread.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref;

public final class TimedRequestConsumer implements ValueConsumer {
    public final EncryptedCommandChannel session;
    public final BaseTransport.PressListener pressListener;

    public TimedRequestConsumer(EncryptedCommandChannel scooterSession, BaseTransport.PressListener pressListener) {
        this.session = scooterSession;
        this.pressListener = pressListener;
    }

    @Override
    public final void accept(Object obj) {
        EncryptedCommandChannel scooterSession = this.session;
        BaseTransport.PressListener listener = this.pressListener;
        Observable stream = (Observable) obj;
        // These null checks run before the try block, so a null session or listener throws out of
        // accept instead of being caught below.
        Intrinsics.checkNotNullParameter(scooterSession, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$onPressButtonListener");
        Intrinsics.checkNotNullParameter(listener, "onPressButtonListener");
        try {
            // The IntRef gives the predicate and the tick consumer one mutable counter that both
            // can read and change.
            Ref.IntRef counter = new Ref.IntRef();
            // The first tick comes one second after subscription and the rest every four seconds:
            // at 1 s, 5 s, 9 s and so on.
            Observable<Long> ticks = Observable.interval(1L, 4L, TimeUnit.SECONDS);
            TickLimitPredicate predicate = new TickLimitPredicate(counter);
            // takeWhile completes the stream the first time the predicate returns false, which
            // also stops the interval.
            Observable<Long> limited = ticks.takeWhile(predicate);
            PressTickConsumer onTick = new PressTickConsumer(scooterSession, counter, listener);
            Consumer<Object> emptyConsumer = Functions.emptyConsumer();
            Action emptyAction = Functions.EMPTY_ACTION;
            // onTick is attached before observeOn, so it is not moved onto the main-thread
            // scheduler; only the final callbacks are. Later errors go to
            // Functions.ON_ERROR_MISSING.
            limited.doOnNext(onTick).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(emptyConsumer, Functions.ON_ERROR_MISSING, emptyAction, emptyConsumer);
        } catch (Exception e) {
            // Exceptions thrown while building or subscribing the chain are caught here and only
            // turned into a string, so accept does not throw them.
            String.valueOf(e);
        }
    }
}
