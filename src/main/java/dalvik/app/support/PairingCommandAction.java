package dalvik.app.support;

import app.selrovo.m365tools.model.BaseCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;

/**
 * Starts pairing with the scooter. It resets the owner's sequence counter and cipher state. It
 * then sends a PairingCommand and maps each response through CommandResponseMapper. The work runs
 * on the IO scheduler and results arrive on the main thread.
 */
public final class PairingCommandAction implements Function {
    public final EncryptedCommandChannel owner;
    public final BaseTransport.PressListener callback;

    public PairingCommandAction(EncryptedCommandChannel owner, BaseTransport.PressListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object o) {
        owner.cipher.toString();
        // The counter restarts at 1 so the first pairing exchange begins a fresh sequence.
        owner.sequenceCounter = 1;
        new SecureRandom();
        // Loads the owner's stored key and marks the cipher ready before any command is sent. The
        // order matters, because sendCommand uses this cipher.
        owner.cipher.key = owner.key;
        owner.cipher.initialized = true;
        owner.cipher.setMode(2);

        // The flatMap has no concurrency cap (Integer.MAX_VALUE), so every response is mapped as
        // it arrives.
        return owner.sendCommand(new BaseCommand.PairingCommand(), 1000)
                .flatMap(new CommandResponseMapper(owner, callback), false, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
