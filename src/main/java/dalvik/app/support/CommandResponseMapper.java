package dalvik.app.support;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * The scooter's answer to a pairing request: the session key once its button was pressed (the
 * cipher takes it; gives the commands sent), else zeros (the user is asked to press the button;
 * gives nothing).
 */
public final class CommandResponseMapper implements Function<BlePacket, Observable<Integer>> {
    public final EncryptedCommandChannel owner;
    public final BaseTransport.PressListener callback;

    public CommandResponseMapper(EncryptedCommandChannel owner, BaseTransport.PressListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Observable<Integer> apply(BlePacket reply) {
        for (byte b : reply.payload) {
            if (b != 0) {
                owner.cipher.key = reply.payload.clone();
                return Observable.just(owner.sequenceCounter);
            }
        }
        callback.update(true, false);
        return Observable.empty();
    }
}
