/*
 * Error callback that prints the stack trace of the Throwable it receives. A null argument fails
 * checkNotNullParameter, and any other type fails the cast.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowableLogger implements Callback {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        int defaultFlag = app.selrovo.m365tools.fragments.ScooterBasicInformationFragment.zeroValue;
        Intrinsics.checkNotNullParameter(th, "throwable");
        th.printStackTrace();
    }
}
