/*
 * A consumer that reacts to an Integer result by setting the channel's cipher state to 3 and then
 * calling update(false, true) on the press listener, cast to PullObserver.
 */
package dalvik.app.support;

import java.util.Objects;

public final class ScannerResultHandler implements ValueConsumer {
    public final EncryptedCommandChannel scanner;
    public final BaseTransport.PressListener listener;

    public ScannerResultHandler(EncryptedCommandChannel scanner, BaseTransport.PressListener listener) {
        this.scanner = scanner;
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        EncryptedCommandChannel channel = this.scanner;
        BaseTransport.PressListener pressListener = this.listener;
        // The value must be an Integer and the channel non-null, or a ClassCastException or
        // NullPointerException is thrown before any state changes.
        Integer number = (Integer) value;
        Objects.requireNonNull(channel);
        number.toString();
        Thread.currentThread().getName();
        channel.cipher.setState(3);
        ((PullObserver) pressListener).update(false, true);
    }
}
