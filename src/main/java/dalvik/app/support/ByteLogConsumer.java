/*
 * Takes each incoming byte array, converts it to hex text through the owning store, and passes it
 * to a log call with a fixed prefix; a null array is logged as null.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;

public final class ByteLogConsumer implements Callback {

    public final ByteStore owner;

    public ByteLogConsumer(ByteStore byteStore) {
        this.owner = byteStore;
    }

    @Override
    public final void accept(Object obj) {
        ByteStore byteStore = this.owner;
        byte[] bytes = (byte[]) obj;
        Intrinsics.checkNotNullParameter(byteStore, "this$0");
        Intrinsics.log("10<--", bytes == null ? null : byteStore.toHex(bytes));
    }
}
