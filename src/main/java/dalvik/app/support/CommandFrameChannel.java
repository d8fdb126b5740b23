/*
 * Frames commands for a BLE connection and parses the replies. writeCommand turns the sender and
 * receiver types into a type byte and runs the body through Encryption.Codec keyed by the nonce.
 * It prefixes 85 and 171 plus a length byte, appends a little-endian checksum and writes the
 * result in 20-byte pieces. readPacket polls the shared receivedChunks queue until the joined
 * chunks carry a matching checksum, then reverses the steps. This class only reads and clears that
 * queue.
 */
package dalvik.app.support;

import com.polidea.rxandroidble2.RxBleConnection;

import app.selrovo.m365tools.model.BaseCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeoutException;

public class CommandFrameChannel extends BaseTransport {
    public final byte[] nonce;
    public ConcurrentLinkedQueue<byte[]> receivedChunks;

    public CommandFrameChannel(RxBleConnection connection, ConcurrentLinkedQueue<byte[]> receivedChunks, ConcurrentLinkedQueue<?> receivedFrames, byte[] nonce) {
        this.receivedChunks = receivedChunks;
        this.connection = connection;
        // copyOf pads a short nonce with zero bytes and cuts a long one, so the key is always 12
        // bytes. A new Codec is built from it for each frame in both directions.
        this.nonce = Arrays.copyOf(nonce, 12);
    }

    /**
     * Joins the chunks in list order into one array sized to their total length; an empty list
     * gives an empty array.
     */
    public static byte[] concatChunks(List<byte[]> chunks) {
        int totalLen = 0;
        for (byte[] b : chunks) {
            totalLen += b.length;
        }
        ByteBuffer data = ByteBuffer.allocate(totalLen);
        for (byte[] b2 : chunks) {
            data.put(b2);
        }
        return data.array();
    }

    @Override
    public BlePacket readPacket(int timeout) throws TimeoutException {
        // timeout is in milliseconds from entry, checked on each poll.
        long start = System.currentTimeMillis();
        // Starting the two values apart keeps the loop polling while the queue is empty, since
        // nothing is compared until a frame is assembled.
        short expectedChecksum = -1;
        short actualChecksum = 0;
        byte[] segment;
        // Waits until the buffered chunks form a frame with a matching checksum
        do {
            segment = this.receivedChunks.peek();
            if (System.currentTimeMillis() - start > ((long) timeout)) {
                throw new TimeoutException(StringPool.lookup(-8577423019858007069L));
            }
            if (segment != null && segment.length > 0) {
                // The whole queue is joined, not only its head, because one frame can arrive over
                // several notifications. The checksum covers everything after the first two bytes
                // and before the last two. Example: a 10-byte frame is summed over bytes 2 to 7
                // and compared with bytes 8 and 9 read little-endian. A joined frame under four
                // bytes makes copyOfRange throw.
                segment = concatChunks(new ArrayList<>(this.receivedChunks));
                actualChecksum = BaseTransport.computeChecksum(Arrays.copyOfRange(segment, 2, segment.length - 2));
                ByteBuffer checksumBuffer = ByteBuffer.allocate(2);
                checksumBuffer.order(ByteOrder.LITTLE_ENDIAN);
                checksumBuffer.put(segment, segment.length - 2, 2);
                expectedChecksum = checksumBuffer.getShort(0);
            }
        } while (actualChecksum != expectedChecksum);
        if (actualChecksum != expectedChecksum) {
            StringPool.lookup(-8577423054217745437L);
        }
        // Skips the two lead bytes, the length byte and the checksum, matching the layout
        // writeCommand produces.
        byte[] decrypted = new Encryption.Codec(this.nonce).process(Arrays.copyOfRange(segment, 3, segment.length - 2));
        int sender;
        int receiver;
        // Decoded byte 0 is the type byte. It maps back to a sender and receiver pair, e.g. 35
        // gives sender 32 and receiver 62. An unknown byte gives 0 and 0.
        switch (decrypted[0]) {
            case 1:
                sender = 1;
                receiver = 62;
                break;
            case 32:
                sender = 62;
                receiver = 32;
                break;
            case 33:
                sender = 62;
                receiver = 33;
                break;
            case 34:
                sender = 62;
                receiver = 34;
                break;
            case 35:
                sender = 32;
                receiver = 62;
                break;
            case 36:
                sender = 33;
                receiver = 62;
                break;
            case 37:
                sender = 34;
                receiver = 62;
                break;
            default:
                sender = 0;
                receiver = 0;
                break;
        }
        // The payload is byte 3 up to but not including the last four bytes, the slot writeCommand
        // fills with 255s. Example: 12 decoded bytes give a 5-byte payload. Fewer than 7 bytes
        // makes copyOfRange throw.
        BlePacket packet = new BlePacket(sender, receiver, decrypted[1], decrypted[2], Arrays.copyOfRange(decrypted, 3, decrypted.length - 4));
        // Every parsed frame is passed to Device before it is returned.
        Device.instance.onPacket(packet);
        return packet;
    }

    @Override
    public void writeCommand(BaseCommand command) {
        BlePacket frame = command.frame;
        int fromType = frame.from;
        int toType = frame.to;
        BlePacket.Type from = BlePacket.Type.fromCode(fromType);
        BlePacket.Type to = BlePacket.Type.fromCode(toType);
        int type;
        // The switch uses the ordinals of BlePacket.Type, so reordering that enum changes the
        // bytes sent. Example: ordinal 1 to ordinal 6 gives type 35. A pair not listed gives 0.
        switch (from.ordinal()) {
            case 0:
                switch (to.ordinal()) {
                    case 1:
                    case 3:
                    case 6:
                        type = 1;
                        break;
                    default:
                        type = 0;
                        break;
                }
                break;
            case 1:
                switch (to.ordinal()) {
                    case 0:
                        type = 1;
                        break;
                    case 2:
                        type = 33;
                        break;
                    case 3:
                        type = 34;
                        break;
                    case 6:
                        type = 35;
                        break;
                    default:
                        type = 0;
                        break;
                }
                break;
            case 2:
                if (to.ordinal() == 6) {
                    type = 36;
                } else {
                    type = 0;
                }
                break;
            case 3:
                switch (to.ordinal()) {
                    case 0:
                        type = 1;
                        break;
                    case 1:
                    case 6:
                        type = 37;
                        break;
                    default:
                        type = 0;
                        break;
                }
                break;
            case 6:
                switch (to.ordinal()) {
                    case 0:
                        type = 1;
                        break;
                    case 1:
                        type = 32;
                        break;
                    case 2:
                        type = 33;
                        break;
                    case 3:
                        type = 34;
                        break;
                    default:
                        type = 0;
                        break;
                }
                break;
            default:
                type = 0;
                break;
        }
        ByteArrayOutputStream os2 = new ByteArrayOutputStream();
        // Payload length plus 2, cut to a byte: 5 payload bytes give 7, and a 254-byte payload
        // wraps to 0.
        byte headerLength = (byte) (frame.payload.length + 2);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The body is the type byte, frame.rssi, frame.length, the payload and four 255s.
        // write(int) keeps only the low 8 bits of each field.
        os.write(type);
        os.write(frame.rssi);
        os.write(frame.length);
        try {
            os.write(frame.payload);
        } catch (IOException e) {
            e.printStackTrace();
        }
        os.write(255);
        os.write(255);
        os.write(255);
        os.write(255);
        os2.write(headerLength);
        os2.write(frame.to);
        os2.write(frame.rssi);
        os2.write(frame.length);
        try {
            os2.write(frame.payload);
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        os2.write(255);
        os2.write(255);
        os2.write(255);
        os2.write(255);
        short crc = BaseTransport.computeChecksum(os2.toByteArray());
        ByteBuffer b = ByteBuffer.allocate(2);
        b.order(ByteOrder.LITTLE_ENDIAN);
        b.putShort(crc);
        try {
            os2.write(b.array());
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        byte[] encrypt = new Encryption.Codec(this.nonce).process(os.toByteArray());
        os.write(headerLength);
        ByteArrayOutputStream os3 = new ByteArrayOutputStream();
        // The checksum below covers the length byte and the processed body, the same span
        // readPacket checks.
        os3.write(headerLength);
        try {
            os3.write(encrypt);
        } catch (IOException e4) {
            e4.printStackTrace();
        }
        ByteBuffer b2 = ByteBuffer.allocate(2);
        b2.order(ByteOrder.LITTLE_ENDIAN);
        b2.putShort(BaseTransport.computeChecksum(os3.toByteArray()));
        ByteArrayOutputStream overallData = new ByteArrayOutputStream();
        overallData.write(85);
        overallData.write(171);
        try {
            overallData.write(os3.toByteArray());
        } catch (IOException e5) {
            e5.printStackTrace();
        }
        try {
            overallData.write(b2.array());
        } catch (IOException e6) {
            e6.printStackTrace();
        }
        byte[] finalData = overallData.toByteArray();
        // Drops chunks left from earlier traffic, so the next readPacket joins only data that
        // arrives after this write begins.
        this.receivedChunks.clear();
        int dataLength = finalData.length;
        int offset = 0;
        // Sends the frame in chunks of at most 20 bytes
        while (dataLength > 0) {
            int lengthToWrite = Math.min(dataLength, 20);
            // blockingGet waits for each piece before the next is sent, which keeps the pieces in
            // order. A failed write throws out of this method and leaves the rest unsent. Example:
            // a 45-byte frame goes as 20, 20 and 5 bytes.
            this.connection.writeCharacteristic(UUID.fromString(ScooterManager.WRITE_UUID), Arrays.copyOfRange(finalData, offset, offset + lengthToWrite)).blockingGet();
            dataLength -= lengthToWrite;
            offset += lengthToWrite;
        }
    }
}
