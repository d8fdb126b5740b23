package dalvik.app.support;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Ref;

/** Lets a pairing tick through while no more than 5 requests went unanswered by a button press. */
public final class TickLimitPredicate implements Predicate<Long> {
    public final Ref.IntRef counter;

    public TickLimitPredicate(Ref.IntRef counter) {
        this.counter = counter;
    }

    @Override
    public boolean test(Long tick) {
        return counter.element <= 5;
    }
}
