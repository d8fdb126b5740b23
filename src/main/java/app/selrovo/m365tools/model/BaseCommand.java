package app.selrovo.m365tools.model;

import dalvik.app.support.BlePacket;
import dalvik.app.support.Channel2;
import dalvik.app.support.MessageType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A command to the scooter: the host (0x3E) sends to a board a read (1) or write (3) of a register.
 * frame.rssi holds the command byte and frame.length the register address, as the transports send
 * them; a read's payload is the number of bytes wanted, a write's payload the bytes to store.
 */
public class BaseCommand {
    public final BlePacket frame;

    public BaseCommand(int to, int command, int register, byte[] payload) {
        this.frame = new BlePacket(0x3E, to, command, register, payload);
    }

    static byte[] le(short value) {
        return ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(value).array();
    }

    /** A read (read = true: value is the byte count) or write of one 16-bit register. */
    public static class ShortCommand extends BaseCommand {
        public ShortCommand(Channel2 channel, byte command, byte register, short value, boolean read) {
            super(channel.code, command, register & 0xFF,
                    read ? new byte[]{(byte) value} : le(value));
        }
    }

    /** A write of several bytes from a register on. */
    public static class BytesCommand extends BaseCommand {
        public BytesCommand(Channel2 channel, byte register, byte[] payload) {
            super(channel.code, MessageType.WRITE.code, register & 0xFF, payload);
        }
    }

    /**
     * A pairing request: a read of the BLE board's 12-byte key register, which holds the session
     * key once the scooter's button was pressed and zeros before.
     */
    public static class PairingCommand extends BaseCommand {
        public static final int KEY_REGISTER = 0x5C;

        public PairingCommand() {
            super(Channel2.BLE.code, MessageType.READ.code, KEY_REGISTER, new byte[]{12});
        }
    }
}
