// Stands in for the scooter itself: its BLE UART service (write and notify characteristics) and
// its boards (ESC 0x20, BLE 0x21, BMS 0x22) with their 16-bit register tables. It is wired into
// Robolectric's Bluetooth shadows, so a GATT connection to its address reaches it, each frame
// written to it is answered from its table (reads) or applied to it (writes), and the answers come
// back as notifications in 20-byte chunks, in the frame format asked in (plain 55 AA, or 55 AB
// encrypted with the session's nonce). Installed as encrypted, it answers only 55 AB frames and
// gives its session key (BLE register 0x5C, 12 bytes) only after its button was pressed.
package scooter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import dalvik.app.support.Encryption;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

public final class SimulatedScooter {
    public static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final int ESC = 0x20, BLE = 0x21, BMS = 0x22;

    public final String address;
    /** Registers by (board << 8 | address). */
    public final Map<Integer, Short> registers = new ConcurrentHashMap<>();
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    public volatile BluetoothGatt gatt;
    /** The session nonce that keys the encrypted (55 AB) frames once paired. */
    public volatile byte[] nonce = new byte[12];
    private volatile BluetoothGattCallback appCallback;
    /** Answers only encrypted frames and must be paired. */
    public volatile boolean encryptedOnly;
    private volatile boolean buttonPressed;
    private byte[] nextNonce;

    /** The user presses the scooter's button: the next read of the key register gives a new key. */
    public void pressButton() {
        buttonPressed = true;
    }

    /** The link drops from the radio's side with this GATT status (133: the generic GATT error). */
    public void dropLink(int status) {
        appCallback.onConnectionStateChange(gatt, status, android.bluetooth.BluetoothProfile.STATE_DISCONNECTED);
    }

    public SimulatedScooter(String address) {
        this.address = address;
        text(ESC, 0x10, "N2GSD1234C5678");
        set(ESC, 0x1A, 0x0142);          // ESC firmware 1.4.2
        set(ESC, 0x25, 1850);            // remaining mileage, 10 m
        set(ESC, 0x3A, 900);             // ride time, s
        set(ESC, 0x3E, 250);             // body temperature, 0.1 °C
        set(ESC, 0x47, 4010);            // battery voltage, 10 mV
        set(ESC, 0xB4, 78);              // battery %
        set(ESC, 0xB5, 18500);           // speed, 1/1000 km/h
        set(ESC, 0xB6, 15000);           // average speed
        set(ESC, 0xB7, 1234567 & 0xFFFF); // total mileage (m), low word
        set(ESC, 0xB8, 1234567 >> 16);
        set(ESC, 0xB9, 350);             // trip mileage, 10 m
        set(ESC, 0xBA, 3725);            // time since power-on, s
        set(ESC, 0xBB, 260);             // frame temperature, 0.1 °C
        set(ESC, 0x7B, 1);               // energy recovery (KERS) mode
        set(ESC, 0x7C, 0);               // cruise control
        set(ESC, 0x7D, 0);               // taillight
        set(BLE, 0x67, 0x0090);          // BLE firmware
        text(BMS, 0x10, "3GSB1234C5678");
        set(BMS, 0x17, 0x0115);          // BMS firmware
        set(BMS, 0x18, 7800);            // design capacity, mAh
        set(BMS, 0x1B, 120);             // charge cycles
        set(BMS, 0x1C, 30);              // full charges
        set(BMS, 0x20, 19 << 9 | 3 << 5 | 14); // production date 2019-03-14
        set(BMS, 0x3B, 95);              // health, %
        set(BMS, 0x31, 5200);            // remaining capacity, mAh
        set(BMS, 0x32, 78);              // %
        set(BMS, 0x33, 230);             // current, 10 mA
        set(BMS, 0x34, 4010);            // voltage, 10 mV
        set(BMS, 0x35, (22 + 20) | (23 + 20) << 8); // two temperatures, °C + 20
        for (int i = 0; i < 10; i++) {
            set(BMS, 0x40 + i, 4010 - i); // cell voltages, mV
        }
    }

    /** Puts a scooter at address: the adapter is on and a GATT connection to it reaches it. */
    public static SimulatedScooter install(Context context, String address, boolean encrypted) {
        SimulatedScooter scooter = install(context, address);
        scooter.encryptedOnly = encrypted;
        return scooter;
    }

    public static SimulatedScooter install(Context context, String address) {
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        SimulatedScooter scooter = new SimulatedScooter(address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName("Scooter" + address.substring(address.length() - 2));
        shadowDevice.setGattConnectionInterceptor(scooter::attach);
        return scooter;
    }

    public void set(int board, int register, int value) {
        registers.put(board << 8 | register, (short) value);
    }

    public short get(int board, int register) {
        Short v = registers.get(board << 8 | register);
        return v == null ? 0 : v;
    }

    private void text(int board, int register, String text) {
        byte[] b = Arrays.copyOf(text.getBytes(StandardCharsets.US_ASCII), 14);
        for (int i = 0; i < b.length; i += 2) {
            set(board, register + i / 2, (b[i] & 0xFF) | (b[i + 1] & 0xFF) << 8);
        }
    }

    /** A new GATT connection: offers the UART service, then reports connected from the radio's side. */
    void attach(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = Shadow.extract(newGatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        BluetoothGattCallback app = shadow.getGattCallback();
        appCallback = app;
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] value = c.getValue();
                app.onCharacteristicWrite(g, c, status);
                if (WRITE.equals(c.getUuid())) {
                    for (byte[] reply : receive(value)) {
                        for (int i = 0; i < reply.length; i += 20) {
                            byte[] chunk = Arrays.copyOfRange(reply, i, Math.min(reply.length, i + 20));
                            notify.setValue(chunk);
                            app.onCharacteristicChanged(g, notify, chunk);
                        }
                    }
                }
            }
        });
        // The radio reports the link up a moment after the app asked for it.
        new Thread(() -> {
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
            newGatt.connect();
        }).start();
    }

    /** The protocol's checksum: the byte sum, inverted, as 16 bits. */
    public static int checksum(byte[] b, int from, int to) {
        int sum = 0;
        for (int i = from; i < to; i++) {
            sum += b[i] & 0xFF;
        }
        return (sum ^ 0xFFFF) & 0xFFFF;
    }

    /** Takes written bytes; returns the reply frames of every whole frame now received. */
    public synchronized java.util.List<byte[]> receive(byte[] bytes) {
        java.util.List<byte[]> replies = new java.util.ArrayList<>();
        incoming.write(bytes, 0, bytes.length);
        byte[] buf = incoming.toByteArray();
        int start = 0;
        while (buf.length - start >= 3) {
            boolean encrypted = (buf[start + 1] & 0xFF) == 0xAB;
            if ((buf[start] & 0xFF) != 0x55 || (buf[start + 1] & 0xFF) != 0xAA && !encrypted) {
                start++;
                continue;
            }
            // 55 AA L D C R payload cs; 55 AB L Codec(T C R payload FF FF FF FF) cs.
            int total = (buf[start + 2] & 0xFF) + (encrypted ? 10 : 6);
            if (buf.length - start < total) {
                break;
            }
            byte[] f = Arrays.copyOfRange(buf, start, start + total);
            start += total;
            int sum = (f[total - 2] & 0xFF) | (f[total - 1] & 0xFF) << 8;
            if (sum == checksum(f, 2, total - 2) && encrypted) {
                byte[] p = new Encryption.Codec(nonce).process(Arrays.copyOfRange(f, 3, total - 2));
                byte[] reply = answer(p[0] & 0xFF, p[1] & 0xFF, p[2] & 0xFF, Arrays.copyOfRange(p, 3, p.length - 4));
                if (reply != null) {
                    replies.add(encrypt(reply));
                }
                if (nextNonce != null) {
                    nonce = nextNonce;
                    nextNonce = null;
                }
            } else if (sum == checksum(f, 2, total - 2) && !encryptedOnly) {
                byte[] reply = answer(f[3] & 0xFF, f[4] & 0xFF, f[5] & 0xFF, Arrays.copyOfRange(f, 6, total - 2));
                if (reply != null) {
                    replies.add(reply);
                }
            }
        }
        incoming.reset();
        incoming.write(buf, start, buf.length - start);
        return replies;
    }

    /** A plain reply frame as an encrypted one: 55 AB L Codec(D C R data FF FF FF FF) cs. */
    private byte[] encrypt(byte[] plain) {
        int n = plain.length;
        byte[] body = Arrays.copyOf(Arrays.copyOfRange(plain, 3, n - 2), n - 5 + 4);
        Arrays.fill(body, n - 5, body.length, (byte) 0xFF);
        byte[] enc = new Encryption.Codec(nonce).process(body);
        byte[] f = new byte[enc.length + 5];
        f[0] = 0x55;
        f[1] = (byte) 0xAB;
        f[2] = plain[2];
        System.arraycopy(enc, 0, f, 3, enc.length);
        int sum = checksum(f, 2, f.length - 2);
        f[f.length - 2] = (byte) sum;
        f[f.length - 1] = (byte) (sum >> 8);
        return f;
    }

    /** A read (1) is answered from the table; a write (2, 3) stores its words and is not answered. */
    private byte[] answer(int board, int command, int register, byte[] payload) {
        if (encryptedOnly && board == BLE && register == 0x5C) {
            byte[] key = new byte[12];
            if (buttonPressed) {
                new java.security.SecureRandom().nextBytes(key);
                nextNonce = key;
                buttonPressed = false;
            }
            for (int i = 0; i < 12; i += 2) {
                set(BLE, 0x5C + i / 2, (key[i] & 0xFF) | (key[i + 1] & 0xFF) << 8);
            }
        }
        if (command == 1 && payload.length > 0) {
            int count = payload[0] & 0xFF;
            byte[] f = new byte[count + 8];
            f[0] = 0x55;
            f[1] = (byte) 0xAA;
            f[2] = (byte) (count + 2);
            f[3] = (byte) (board + 3);
            f[4] = 1;
            f[5] = (byte) register;
            for (int i = 0; i < count; i++) {
                short word = get(board, register + i / 2);
                f[6 + i] = (byte) (i % 2 == 0 ? word : word >> 8);
            }
            int sum = checksum(f, 2, count + 6);
            f[count + 6] = (byte) sum;
            f[count + 7] = (byte) (sum >> 8);
            return f;
        }
        if (command == 2 || command == 3) {
            for (int i = 0; i + 1 < payload.length; i += 2) {
                set(board, register + i / 2, (payload[i] & 0xFF) | (payload[i + 1] & 0xFF) << 8);
            }
            // Lock (0x70) and unlock (0x71) set and clear the lock bit (value 2) of the status flags (0xB2).
            if (board == ESC && (register == 0x70 || register == 0x71)) {
                set(ESC, 0xB2, register == 0x70 ? get(ESC, 0xB2) | 2 : get(ESC, 0xB2) & ~2);
            }
        }
        return null;
    }
}
