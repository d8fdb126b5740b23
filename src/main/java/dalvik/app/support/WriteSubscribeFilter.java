/*
 * Identity mapping: casts the input to Flowable, checks it is not null and returns it unchanged.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class WriteSubscribeFilter implements Function {

    public static final WriteSubscribeFilter instance = new WriteSubscribeFilter();

    @Override
    public final Object apply(Object obj) {
        Flowable item = (Flowable) obj;

        int defaultFlag = app.selrovo.m365tools.fragments.ScooterBasicInformationFragment.zeroValue;
        // Throws, naming the parameter "bytes", when the input is null.
        Intrinsics.checkNotNullParameter(item, "bytes");

        return item;
    }
}
