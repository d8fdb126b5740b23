/*
 * Callback that turns a received byte array into hex text through the held ByteStore and passes it
 * to Intrinsics.logHex with a fixed direction tag.
 */
package dalvik.app.support;

public final class LogBytesCallback implements Callback {
    public final ByteStore byteStore;

    public LogBytesCallback(ByteStore byteStore) {
        this.byteStore = byteStore;
    }

    @Override // dalvik.app.support.Callback
    public final void accept(Object t) {
        final ByteStore byteStore = this.byteStore;
        final byte[] bleHex = (byte[]) t;
        Intrinsics.checkNotNullParameter(byteStore, "this$0");
        // A null array is passed on as a null string instead of being converted.
        String hexadecimalColon = bleHex == null ? null : byteStore.toHex(bleHex);
        Intrinsics.logHex("19<--", hexadecimalColon);
    }
}
