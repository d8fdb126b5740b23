/*
 * Tests the scooter frame format over BLE: BleCommandChannel writes plain frames with a 55 AA
 * header, CommandFrameChannel writes encrypted ones with 55 AB, and readPacket parses replies. The
 * connection is a dynamic proxy that logs each write into written and echoes it back, and sent()
 * joins those chunks into one frame. Replies are queued as notification chunks in received, which
 * the channel under test reads. A parsed reply also updates Device.instance, which the tests
 * check. Timeouts are exercised by advancing Robolectric's clock while a reader thread waits.
 */
package dalvik.app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.selrovo.m365tools.model.BaseCommand;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import scooter.SimulatedScooter;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {
    final List<byte[]> written = new ArrayList<>();
    /**
     * Notification chunks in arrival order; a concurrent queue because readWhileClockRuns reads it
     * from another thread.
     */
    final ConcurrentLinkedQueue<byte[]> received = new ConcurrentLinkedQueue<>();
    /** A connection that records each characteristic write. */
    final RxBleConnection link = (RxBleConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{RxBleConnection.class}, (proxy, method, args) -> {
                // Any method called on the proxy counts as a write: its second argument is
                // recorded and echoed back as the result.
                written.add((byte[]) args[1]);
                return Single.just(args[1]);
            });

    static byte[] hex(String s) {
        // Parses space-separated hex pairs; the cast keeps the low eight bits, so 0xAA becomes a
        // negative byte with the same bits.
        String[] parts = s.split(" ");
        byte[] b = new byte[parts.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return b;
    }

    byte[] sent() {
        return CommandFrameChannel.concatChunks(written);
    }

    static BaseCommand readEsc(int register, int count) {
        CommandBuilder builder = new CommandBuilder();
        builder.setDirection(MessageType.MASTER_TO_M365);
        builder.setMode(MessageType.READ);
        builder.setRegister(register);
        // count goes in as the command's value.
        builder.setValue((short) count);
        return builder.build();
    }

    @Test
    public void plainFramesAreBuiltChunkedAndParsed() throws Exception {
        BleCommandChannel channel = new BleCommandChannel(link, received, null);
        channel.writeCommand(readEsc(0xB0, 0x20));
        // The tail 0B FF is 0xFFFF minus 0xF4, the byte sum of 03 20 01 B0 20, written low byte
        // first; the length byte 03 is the one data byte 20 plus 2.
        assertArrayEquals(hex("55 AA 03 20 01 B0 20 0B FF"), sent());

        // A 20-byte write makes a 28-byte frame: written as 20 + 8 bytes.
        written.clear();
        channel.writeCommand(new BaseCommand.BytesCommand(Channel2.ESC, (byte) 0x10, new byte[20]));
        assertEquals(2, written.size());
        assertEquals(20, written.get(0).length);
        assertEquals(8, written.get(1).length);
        // Length byte is data length plus 2, 20 + 2 = 22; the frame is 2 header + 1 length + 3
        // bytes before the data + 20 data + 2 checksum = 28.
        assertEquals(22, sent()[2]);

        // The reply arrives in two notifications; the whole frame goes to Device.
        byte[] reply = hex("55 AA 06 23 01 B4 4E 00 44 48 00 00");
        // The checksum spans bytes 2 to 9, from the length byte to the last data byte, and is
        // stored low byte first.
        int sum = BaseTransport.computeChecksum(Arrays.copyOfRange(reply, 2, 10)) & 0xFFFF;
        reply[10] = (byte) sum;
        reply[11] = (byte) (sum >> 8);
        // Split 7 + 5 so the channel must join notifications before it can parse.
        received.add(Arrays.copyOf(reply, 7));
        received.add(Arrays.copyOfRange(reply, 7, 12));
        BlePacket packet = channel.readPacket(500);
        // from is frame byte 3 and length is byte 5; 4E gives battery 78, and 44 48 read low byte
        // first gives speed 0x4844.
        assertEquals(0x23, packet.from);
        assertEquals(0xB4, packet.length);
        assertEquals(78, Device.instance.getBatteryLevel());
        assertEquals(0x4844, Device.instance.getSpeed());
    }

    /** readPacket on another thread while the (Robolectric) clock moves on: its exception, if any. */
    Throwable readWhileClockRuns(BaseTransport channel) throws InterruptedException {
        // A one-slot array lets the lambda hand back its exception; it stays null if readPacket
        // returned normally.
        Throwable[] error = new Throwable[1];
        Thread reader = new Thread(() -> {
            try {
                channel.readPacket(100);
            } catch (Throwable e) {
                error[0] = e;
            }
        });
        reader.start();
        // Each step advances the clock 50 ms and waits up to 20 ms of real time; 100 steps move
        // the clock 5000 ms, far past the 100 ms limit.
        for (int i = 0; i < 100 && reader.isAlive(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            reader.join(20);
        }
        return error[0];
    }

    @Test
    public void badChecksumOrNoReplyTimesOut() throws Exception {
        BleCommandChannel channel = new BleCommandChannel(link, received, null);
        // Valid header and length but a 00 00 checksum, so no packet is accepted; the second read
        // then has no data at all.
        received.add(hex("55 AA 04 23 01 B4 4E 00 00 00"));
        assertTrue(readWhileClockRuns(channel) instanceof TimeoutException);
        received.clear();
        assertTrue(readWhileClockRuns(channel) instanceof TimeoutException);
    }

    @Test
    public void encryptedFramesRoundTrip() throws Exception {
        byte[] nonce = hex("01 02 03 04 05 06 07 08 09 0A 0B 0C");
        CommandFrameChannel channel = new CommandFrameChannel(link, received, null, nonce);
        channel.writeCommand(readEsc(0xB0, 0x20));
        byte[] frame = sent();
        assertArrayEquals(hex("55 AB 03"), Arrays.copyOf(frame, 3));
        // 3 clear bytes (55 AB and length 03), 8 encrypted bytes and a 2-byte checksum over the
        // length byte and ciphertext.
        assertEquals(3 + 8 + 2, frame.length);
        int sum = BaseTransport.computeChecksum(Arrays.copyOfRange(frame, 2, frame.length - 2)) & 0xFFFF;
        assertEquals(sum, (frame[frame.length - 2] & 0xFF) | (frame[frame.length - 1] & 0xFF) << 8);
        // Decrypting the body with the same nonce gives the plain frame's 20 01 B0 20 followed by
        // four FF bytes.
        assertArrayEquals(hex("20 01 B0 20 FF FF FF FF"),
                new Encryption.Codec(nonce).process(Arrays.copyOfRange(frame, 3, frame.length - 2)));

        // The scooter answers in the same format: ESC -> host, the 32-byte status block.
        SimulatedScooter scooter = new SimulatedScooter("D5:6E:4F:11:22:55");
        // The simulator needs the same nonce to decrypt the request and encrypt its replies.
        scooter.nonce = nonce;
        for (byte[] reply : scooter.receive(frame)) {
            // Each reply is split at 20 bytes, the same chunk size the writes use.
            received.add(Arrays.copyOf(reply, 20));
            received.add(Arrays.copyOfRange(reply, 20, reply.length));
        }
        BlePacket packet = channel.readPacket(500);
        // 32 and 62 are 0x20 and 0x3E; length holds the register byte B0, and the payload is the
        // 32-byte block.
        assertEquals(32, packet.from);
        assertEquals(62, packet.to);
        assertEquals(0xB0, packet.length);
        assertEquals(32, packet.payload.length);
        assertEquals(18500, Device.instance.getSpeed());
    }
}
