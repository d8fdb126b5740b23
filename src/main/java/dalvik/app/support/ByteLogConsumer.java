package dalvik.app.support;

public final class ByteLogConsumer implements Callback {

    public final ByteStore owner;

    public ByteLogConsumer(ByteStore byteStore) {
        this.owner = byteStore;
    }

    @Override
    public final void accept(Object obj) {
        ByteStore byteStore = this.owner;
        byte[] bytes = (byte[]) obj;
        Preconditions3.checkNotNullParameter(byteStore, "this$0");
        // Logs received bytes as hex under the "10<--" tag. A null array logs null instead of
        // failing.
        Preconditions3.log("10<--", bytes == null ? null : byteStore.toHex(bytes));
    }
}
