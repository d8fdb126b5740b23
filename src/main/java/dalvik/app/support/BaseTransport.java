package dalvik.app.support;

import app.selrovo.m365tools.model.BaseCommand;
import com.polidea.rxandroidble2.RxBleConnection;

import java.util.concurrent.TimeoutException;

/** A framing of commands onto the scooter's characteristics, with the protocol's checksum. */
public abstract class BaseTransport {
    public RxBleConnection connection;
    public final ScooterSession session = new ScooterSession();

    /** The frame checksum: the byte sum, inverted, as 16 bits. */
    public static short computeChecksum(byte[] data) {
        int sum = 0;
        for (byte b : data) {
            sum += b & 0xFF;
        }
        return (short) (sum ^ 0xFFFF);
    }

    /** Waits up to timeout ms for a whole reply frame; throws TimeoutException if none comes. */
    public abstract BlePacket readPacket(int timeout) throws TimeoutException;

    public abstract void writeCommand(BaseCommand command);

    /** Told of the pairing of a scooter that speaks encrypted frames. */
    public interface PressListener extends PullObserver {
    }
}
