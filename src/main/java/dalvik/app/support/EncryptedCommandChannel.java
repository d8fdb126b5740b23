package dalvik.app.support;

import app.selrovo.m365tools.model.BaseCommand;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeoutException;

/**
 * The session with a scooter that speaks only encrypted (55 AB) frames. Its frames are keyed by
 * the cipher: the scooter's unpaired key until pairing gives the session key. Pairing reads the
 * version (VersionResponseHandler), then asks every 4 s (TimedRequestConsumer) until the user
 * presses the scooter's button and the scooter answers with the key (PairingCommandAction), at
 * most 5 times (ButtonClickValidator); then the cipher is paired (ScannerResultHandler).
 */
public class EncryptedCommandChannel extends ScooterSession {
    /** The key of an unpaired scooter. */
    public final byte[] key = new byte[12];
    public final Cipher cipher = new Cipher();
    /** Commands sent since the pairing exchange began. */
    public int sequenceCounter;
    public final RxBleConnection connection;
    public final ConcurrentLinkedQueue<byte[]> receivedChunks;
    /** The scooter's notifications, while they are set up. */
    public final Observable<byte[]> notifications;

    public EncryptedCommandChannel(RxBleConnection connection, ConcurrentLinkedQueue<byte[]> receivedChunks,
                                   Observable<byte[]> notifications) {
        this.connection = connection;
        this.receivedChunks = receivedChunks;
        this.notifications = notifications;
    }

    /** Starts pairing with a read of the BLE board's version. */
    public void pair(BaseTransport.PressListener listener) {
        sendCommand(new BaseCommand.ShortCommand(Channel2.BLE, (byte) MessageType.READ.code, (byte) 0x67, (short) 2, true),
                ScooterManager.REPLY_TIMEOUT)
                .map(packet -> packet.payload)
                .subscribeOn(Schedulers.io())
                .subscribe(new VersionResponseHandler(this, listener), error -> listener.update(false, false));
    }

    /** Asks for the button press while the notifications come. */
    public void readButtons(BaseTransport.PressListener listener) {
        new TimedRequestConsumer(this, listener).accept(notifications);
    }

    /** Sends a command keyed by the cipher and waits up to timeout ms for the reply. */
    public Observable<BlePacket> sendCommand(BaseCommand command, int timeout) {
        return Observable.fromCallable(() -> {
            if (closed) {
                throw new IllegalStateException("not connected");
            }
            CommandFrameChannel frames = new CommandFrameChannel(connection, receivedChunks, null,
                    cipher.initialized ? cipher.key : key);
            sequenceCounter++;
            frames.writeCommand(command);
            try {
                return frames.readPacket(timeout);
            } catch (TimeoutException e) {
                timeoutCount++;
                throw e;
            }
        });
    }

    /** The frames' key and how far pairing has come. */
    public static final class Cipher {
        public byte[] key;
        public boolean initialized;
        /** 2 while the pairing exchange runs. */
        public int mode;
        /** 3 once paired. */
        public int state;

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setState(int state) {
            this.state = state;
        }

        @Override
        public String toString() {
            return "Cipher(mode " + mode + ", state " + state + ")";
        }
    }
}
