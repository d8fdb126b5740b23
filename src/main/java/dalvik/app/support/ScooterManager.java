package dalvik.app.support;

import android.os.Handler;
import android.os.Looper;

import app.selrovo.m365tools.model.BaseCommand;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The scooter facade (also called BleDeviceApi and BleUuids in the first commit): holds the BLE
 * connection to the scooter (RxAndroidBle), subscribes to its notify characteristic (chunks go to
 * pendingReads), and sends the queued commands one after the other on a tick of its own thread
 * (QueueDrainer) through the transport (55 AA frames), each waiting for its reply, which the transport
 * hands to Device. A scooter that answers no plain frame is paired first and then polled in encrypted
 * (55 AB) frames.
 */
public final class ScooterManager {
    public static final String TAG = "ScooterManager";
    public static final String LOG_TAG = TAG;
    /** The scooter's UART service and its write / notify characteristics. */
    public static final String SERVICE_UUID = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
    public static final String WRITE_UUID = "6e400002-b5a3-f393-e0a9-e50e24dcca9e";
    public static final String NOTIFY_UUID = "6e400003-b5a3-f393-e0a9-e50e24dcca9e";
    /** How long a command waits for its reply, in ms. */
    public static final int REPLY_TIMEOUT = 500;

    /** True once notifications are set up: the service's poll only sends while it is. */
    public static final AtomicBoolean runnerActive = new AtomicBoolean(false);
    public static final AtomicBoolean loggingEnabled = new AtomicBoolean(false);
    public static final AtomicBoolean pollingActive = new AtomicBoolean(false);
    public static final AtomicInteger retryCount = new AtomicInteger();
    public static volatile Date lastCommandTime;
    public static RxBleClient bleScanner;
    public static RxBleDevice bleConnection;
    public static String deviceAddress;
    /** The service's subscription to the connection state. */
    public static Disposable pendingConnectTask;
    /** The rescan after a GATT 133 error. */
    public static Disposable connectTimeoutTask;
    /** The connection and notification subscription; disposing it disconnects. */
    public static Disposable connectionTask;
    public static volatile RxBleConnection connection;
    public static volatile BaseTransport commandClient;
    /** The pairing session of a scooter that speaks encrypted frames. */
    public static volatile EncryptedCommandChannel pairing;
    /** True while pairing waits for the user to press the scooter's button. */
    public static volatile boolean awaitingButton;
    /** Received notification chunks, joined by the transport into frames. */
    public static final ConcurrentLinkedQueue<byte[]> pendingReads = new ConcurrentLinkedQueue<>();
    /** Commands waiting to be sent, each with its reply. */
    public static final ConcurrentLinkedQueue<Observable<BlePacket>> commandQueue = new ConcurrentLinkedQueue<>();
    /**
     * The plain transport's outgoing queue, which CacheResetErrorHandler clears; BleCommandChannel is
     * handed it but writes each frame at once, so it stays empty.
     */
    public static final ConcurrentLinkedQueue<byte[]> outgoingQueue = new ConcurrentLinkedQueue<>();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Enabled once notifications are set up: while connected, commands are only sent while it is (LongPredicate). */
    public static final BooleanHolder state = new BooleanHolder(false);
    /** The drain of commandQueue: a tick every ms, one command each (QueueDrainer); an error resets all (CacheResetErrorHandler). */
    public static volatile Disposable statusTask = Disposables.disposed();
    /** Runs after every reply that the drain gets (NoOpObserver2); once disposed, the drain sends nothing (NotDisposedPredicate). */
    public static volatile ReplyTask telemetryTask = new ReplyTask();

    private ScooterManager() {
    }

    public static boolean isConnected() {
        return bleConnection != null && connection != null
                && bleConnection.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    /** Connects to bleConnection, sets up the notifications, then reads the scooter's identity. */
    public static void connect() {
        if (bleConnection == null) {
            return;
        }
        if (connectionTask != null) {
            connectionTask.dispose();
        }
        connectionTask = bleConnection.establishConnection(false)
                .flatMap(c -> {
                    connection = c;
                    commandClient = new BleCommandChannel(c, pendingReads, outgoingQueue);
                    return c.setupNotification(UUID.fromString(NOTIFY_UUID));
                })
                .doOnNext(o -> {
                    // The answer to a plain read of the BLE version picks the frames: a scooter
                    // that answers none of three reads speaks only encrypted frames. A read still
                    // waiting when a newer connection came up decides nothing.
                    BaseTransport client = commandClient;
                    commandQueue.add(wrapCommand(new BaseCommand.ShortCommand(Channel2.BLE, (byte) MessageType.READ.code,
                            (byte) 0x67, (short) 2, true)).retry(2, e -> e instanceof TimeoutException && client == commandClient)
                            .doOnNext(p -> startPolling()).doOnError(e -> {
                                if (e instanceof TimeoutException && client == commandClient) {
                                    startPairing(connection, o);
                                }
                            }));
                    state.enabled = true;
                })
                .flatMap(o -> o)
                .subscribe(new ByteQueueConsumer()::accept, ScooterManager::onError);
        if (statusTask.isDisposed()) {
            telemetryTask = new ReplyTask();
            statusTask = Observable.interval(1, TimeUnit.MILLISECONDS, Schedulers.single())
                    .filter(LongPredicate.INSTANCE).filter(NotDisposedPredicate.INSTANCE)
                    .subscribe(new QueueDrainer(), CacheResetErrorHandler.INSTANCE);
        }
    }

    static void startPolling() {
        runnerActive.set(true);
        startSession();
    }

    /** Pairs, then polls in encrypted frames with the session key; a failed pairing disconnects. */
    static void startPairing(RxBleConnection c, Observable<byte[]> notifications) {
        EncryptedCommandChannel channel = new EncryptedCommandChannel(c, pendingReads, notifications);
        pairing = channel;
        channel.pair((pressButton, paired) -> {
            awaitingButton = pressButton;
            if (paired) {
                commandClient = new CommandFrameChannel(c, pendingReads, null, channel.cipher.key);
                startPolling();
            } else if (!pressButton) {
                disconnect();
            }
        });
    }

    /** A connection error takes BleErrorConsumer's path (GATT 133: rescan for 1 s), then disconnects. */
    static void onError(Throwable error) {
        BleErrorConsumer.INSTANCE.accept(error);
    }

    /** Drops the link; a link that was held is posted as disconnected at once, as ConnectionStateLogger posts its states. */
    public static void disconnect() {
        boolean held = connection != null;
        runnerActive.set(false);
        state.enabled = false;
        awaitingButton = false;
        if (pairing != null) {
            pairing.close();
            pairing = null;
        }
        commandQueue.clear();
        pendingReads.clear();
        if (connectionTask != null) {
            connectionTask.dispose();
            connectionTask = null;
        }
        connection = null;
        if (held) {
            ConnectionStateLogger.INSTANCE.accept(RxBleConnection.RxBleConnectionState.DISCONNECTED);
        }
    }

    /** Drops what is queued and the state read so far. */
    public static void reset() {
        commandQueue.clear();
        pendingReads.clear();
        Device.instance.registers.clear();
        Device.instance.bmsRead = false;
    }

    /** A command as a deferred send: write it, then (if a reply is expected) wait for the reply. */
    public static Observable<BlePacket> wrapCommand(BaseCommand command, boolean expectReply) {
        return Observable.fromCallable(() -> {
            BaseTransport client = commandClient;
            if (client == null || client.session.closed) {
                throw new IllegalStateException("not connected");
            }
            client.writeCommand(command);
            if (!expectReply) {
                return command.frame;
            }
            try {
                return client.readPacket(REPLY_TIMEOUT);
            } catch (TimeoutException e) {
                client.session.timeoutCount++;
                throw e;
            }
        });
    }

    public static Observable<BlePacket> wrapCommand(BaseCommand command) {
        return wrapCommand(command, true);
    }

    /** Queues a command for the drain (which drops the queue past 40 waiting commands). */
    public static void sendCommand(BaseCommand command, boolean expectReply) {
        commandQueue.add(wrapCommand(command, expectReply));
    }

    /** The task run after each reply: notes when the scooter last answered. */
    public static final class ReplyTask extends AtomicBoolean implements Runnable, Disposable {
        @Override
        public void run() {
            lastCommandTime = new Date();
        }

        @Override
        public void dispose() {
            set(true);
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }

    static void read(Channel2 board, int register, int bytes) {
        sendCommand(new BaseCommand.ShortCommand(board, (byte) MessageType.READ.code, (byte) register, (short) bytes, true), true);
    }

    /** Writes one 16-bit register of the ESC. */
    public static void writeRegister(char register, short value) {
        sendCommand(new BaseCommand.ShortCommand(Channel2.ESC, (byte) MessageType.WRITE.code, (byte) register, value, false), false);
    }

    /**
     * Status: the ESC's status block, remaining mileage, time since power-on, frame temperature,
     * battery voltage and the settings (energy recovery, cruise control, taillight).
     */
    public static void sendStatusRequests() {
        read(Channel2.ESC, 0xB0, 0x20);
        read(Channel2.ESC, 0x25, 2);
        read(Channel2.ESC, 0x3A, 2);
        read(Channel2.ESC, 0x3E, 2);
        read(Channel2.ESC, 0x47, 2);
        read(Channel2.ESC, 0x7B, 6);
    }

    /** Cruise control (ESC register 0x7C) on when off and off when on, then read back. */
    public static void toggleCruiseControl() {
        writeRegister((char) 0x7C, (short) (Device.instance.cruiseControlOn ? 0 : 1));
        read(Channel2.ESC, 0x7B, 6);
    }

    /** Taillight (ESC register 0x7D: 0 off, 2 always on) switched, then read back. */
    public static void toggleTailLight() {
        writeRegister((char) 0x7D, (short) (Device.instance.isTaillightOn() ? 0 : 2));
        read(Channel2.ESC, 0x7B, 6);
    }

    /** Telemetry: the BMS's capacity, percent, current, voltage, temperatures, health and cell voltages. */
    public static void sendTelemetryRequests() {
        read(Channel2.BMS, 0x31, 22);
        read(Channel2.BMS, 0x40, 20);
    }

    /**
     * Identity: serial number and the ESC, BLE and BMS firmware versions; the battery's serial,
     * design capacity, charge cycles and production date; with them the settings screen's slow
     * readouts: uptime, riding and trip time (0x32..0x3A) and KERS, cruise control and taillight
     * (0x7B..0x7D).
     */
    public static void startSession() {
        read(Channel2.ESC, 0x10, 14);
        read(Channel2.ESC, 0x1A, 2);
        read(Channel2.BLE, 0x67, 2);
        read(Channel2.BMS, 0x10, 34);
        read(Channel2.ESC, 0x32, 18);
        read(Channel2.ESC, 0x7B, 6);
    }

    // ---- Writes of the settings screen (ScooterBasicInformationFragment and its binding) ----

    /**
     * Writes one 16-bit register of the given board, then reads it back: the poll never reads these
     * settings, and the state recomputes its readouts from what was read on every reply.
     */
    public static void writeBoardRegister(Channel2 board, int register, short value) {
        sendCommand(new BaseCommand.ShortCommand(board, (byte) MessageType.WRITE.code, (byte) register, value, false), false);
        read(board, register, 2);
    }

    /** Custom BLE firmware settings: 1 throttle, 2 brake, 3 display/flags word (BLE board). */
    public static void sendBleWrite(char register, short value) {
        writeBoardRegister(Channel2.BLE, register, value);
    }

    /** Custom BLE firmware speed limits: 1 top speed, 2 eco speed (BLE board, after the settings words). */
    public static void sendReadRequest(char index, short value) {
        writeBoardRegister(Channel2.BLE, 0x08 + index, value);
    }

    /** Custom BLE firmware light control: 0 light mode, 1..4 the four hues (BLE board). */
    public static void sendControlByte(char index, short value) {
        writeBoardRegister(Channel2.BLE, 0x10 + index, value);
    }

    /** Locks the scooter (ESC register 0x70), then reads the status block whose flags show the lock (bit value 2). */
    public static void lock() {
        writeRegister((char) 0x70, (short) 1);
        read(Channel2.ESC, 0xB0, 0x20);
    }

    /** Unlocks the scooter (ESC register 0x71), then reads the status block back. */
    public static void unlock() {
        writeRegister((char) 0x71, (short) 1);
        read(Channel2.ESC, 0xB0, 0x20);
    }

    /** Energy recovery (KERS) mode, ESC register 0x7B. */
    public static void setKersMode(short mode) {
        writeRegister((char) 0x7B, mode);
    }

    /** Distance unit on the scooter's own display: ESC register 0x7E, 1 for miles. */
    public static void setMilesMode(boolean miles) {
        writeRegister((char) 0x7E, (short) (miles ? 1 : 0));
    }
}
