/*
 * RxJava function, shared through INSTANCE, that maps a Long to that value plus one; for example,
 * 4 becomes 5.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

import app.selrovo.m365tools.ScooterInformationActivity;

public final class LongIncrementFunction implements Function {
    public static final LongIncrementFunction INSTANCE = new LongIncrementFunction();

    @Override
    public final Object apply(Object obj) {
        ScooterInformationActivity.Companion companion = ScooterInformationActivity.companion;
        // A null input throws here. Long.MAX_VALUE wraps to Long.MIN_VALUE.
        Intrinsics.checkNotNullParameter((Long) obj, StringLookup.lookup(-8577582556418216989L));
        return Long.valueOf(((Number)obj).longValue() + 1);
    }
}
