/*
 * Frames scooter commands for a BLE link and rebuilds replies from chunks gathered in a shared
 * queue. writeCommand builds a length byte, three header fields, the payload and a little-endian
 * checksum. It then puts 0x55 0xAA in front and writes the result in 20-byte pieces, after
 * clearing the queue. readPacket polls that queue, joins every chunk and retries until the
 * checksum matches or the timeout passes, then hands the packet to Device.instance.
 */
package dalvik.app.support;

import app.selrovo.m365tools.model.BaseCommand;
import com.polidea.rxandroidble2.RxBleConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeoutException;

public class BleCommandChannel extends BaseTransport {

    /**
     * Incoming chunks; readPacket only copies them, so they stay queued until writeCommand clears
     * the queue.
     */
    public ConcurrentLinkedQueue<byte[]> receivedQueue;

    public RxBleConnection gatt;

    public BleCommandChannel(RxBleConnection rawConnection,
                             ConcurrentLinkedQueue blePacketQueue,
                             ConcurrentLinkedQueue bleCommandQueue) {
        this.receivedQueue = blePacketQueue;
        this.gatt = rawConnection;
    }

    @Override
    public BlePacket readPacket(int timeout) throws TimeoutException {
        long start = System.currentTimeMillis();
        byte[] frame;
        short calculatedChecksum = 0;
        short receivedChecksum = -1;

        // find a complete frame
        do {
            frame = receivedQueue.peek();

            // Checked on every pass of a busy loop, so an empty or never-matching queue ends in
            // TimeoutException; the starting values 0 and -1 keep the loop running until a frame
            // arrives.
            if (System.currentTimeMillis() - start > timeout) {
                throw new TimeoutException(StringLookup.decode(-8577423135822124061L));
            }

            if (frame != null && frame.length > 0) {
                // concat the whole queue
                frame = CommandFrameChannel.concatChunks(new ArrayList(receivedQueue));

                // compute checksum
                byte[] payload = Arrays.copyOfRange(frame, 2, frame.length - 2);
                // Covers index 2 up to the last two bytes, the same span writeCommand checksums
                // before adding the header.
                calculatedChecksum = BaseTransport.computeChecksum(payload);

                // get received checksum
                ByteBuffer bb = ByteBuffer.allocate(Short.BYTES);
                bb.order(ByteOrder.LITTLE_ENDIAN);
                bb.put(frame, frame.length - 2, Short.BYTES);
                // The checksum is stored low byte first; for a 10-byte frame it sits at indices 8
                // and 9 and covers bytes 2 to 7.
                receivedChecksum = bb.getShort(0);
            }
        } while (calculatedChecksum != receivedChecksum);

        if (calculatedChecksum != receivedChecksum) {
            StringLookup.decode(-8577423170181862429L);
        }

        // Bytes 3, 4 and 5 become packet fields and the payload runs from index 6 to the checksum,
        // so a 10-byte frame yields a 2-byte payload.
        BlePacket packet = new BlePacket(frame[3], 62, frame[4], frame[5],
                Arrays.copyOfRange(frame, 6, frame.length - 2));

        packet.toString();
        Device device = Device.instance;
        device.onPacket(packet);

        return packet;
    }

    @Override
    public void writeCommand(BaseCommand command) {
        int commandCode = command.frame.to;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // compute checksum
        // taken the part from LENGTH to PAYLOAD
        bos.write((byte) ((command.frame.payload.length) + 2));
        bos.write(commandCode);
        bos.write(command.frame.rssi);
        bos.write(command.frame.length);
        try {
            bos.write(command.frame.payload);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The checksum spans the length byte through the payload; the 0x55 0xAA header is added
        // later and stays outside it.
        short checksum = BaseTransport.computeChecksum(bos.toByteArray());
        // add Little Endian checksum
        ByteBuffer bb = ByteBuffer.allocate(Short.BYTES);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.putShort(checksum);
        try {
            bos.write(bb.array());
        } catch (IOException e) {
            e.printStackTrace();
        }

        HexUtils.logHex(bos.toByteArray());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // add header
        out.write(0x55);
        out.write(0xAA);
        // add packet payload
        try {
            out.write(bos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] bData = out.toByteArray();
        // Split packet into multiple chunks (20 bytes max) to send to the ble
        // characteristic
        int len = bData.length;
        // Dropping old chunks keeps a stale reply from being joined into the next readPacket
        // frame.
        receivedQueue.clear();

        // Example: a 2-byte payload gives 6 bytes, 8 with checksum, 10 with header, sent as one
        // write; 30 bytes gives 38, sent as 20 then 18.
        for (int i = 0; len > 0; ) {
            // use 20byte as payload max size
            int blockLen = Math.min(len, 0x14);

            gatt.writeCharacteristic(
                    UUID.fromString(ScooterManager.WRITE_UUID),
                    Arrays.copyOfRange(bData, i, i + blockLen))
                    .subscribe();
            i += blockLen;
            len -= blockLen;
        }
    }
}
