package dalvik.app.support;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Ref;

/**
 * A pairing tick: unless the session is paired or closed, counts a request and sends it; past 5
 * requests pairing fails ("Button not clicked"), as does a request the scooter does not answer.
 */
public final class PressTickConsumer implements Consumer<Long> {
    public final EncryptedCommandChannel session;
    public final Ref.IntRef counter;
    public final BaseTransport.PressListener listener;

    public PressTickConsumer(EncryptedCommandChannel session, Ref.IntRef counter, BaseTransport.PressListener listener) {
        this.session = session;
        this.counter = counter;
        this.listener = listener;
    }

    @Override
    public void accept(Long tick) {
        if (session.closed || session.cipher.state == 3) {
            return;
        }
        counter.element++;
        Observable.just(counter.element)
                .filter(new ButtonClickValidator(session))
                .flatMap(new PairingCommandAction(session, listener))
                .subscribe(new ScannerResultHandler(session, listener), error -> listener.update(false, false));
    }
}
