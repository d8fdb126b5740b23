/*
 * Task bound to one ScanHolder: on run it checks the holder is non-null, then stores a new Idle
 * state in scanState through postValue and another in deviceState through setValue.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;

public final class ResetStateRunnable implements Task2 {
    public final ScanHolder scanHolder;

    public ResetStateRunnable(ScanHolder scanHolder) {
        this.scanHolder = scanHolder;
    }

    @Override
    public final void run() {
        ScanHolder holder = this.scanHolder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.scanState.postValue(new ScanState.Idle<>());
        holder.deviceState.setValue(new ScanState.Idle<>());
    }
}
