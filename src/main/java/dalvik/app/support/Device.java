package dalvik.app.support;

import app.selrovo.m365tools.utils.ScooterDAO;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * The scooter's state as read from its replies: every reply's 16-bit registers are kept by board
 * (ESC, BLE, BMS) and register address, the readouts are taken from them, and after each reply the
 * state is posted on the EventBus (sticky) together with a telemetry sample (ScooterDAO) once the
 * BMS has answered.
 */
public class Device {
    public static final Device instance = new Device();
    /** Distance ridden since the trip counter was reset, in km. */
    public static float tripDistance;
    public static final Units units = new Units();

    /** Registers by (board code << 8 | address); board codes as sent to: 0x20 ESC, 0x21 BLE, 0x22 BMS. */
    public final Map<Integer, Short> registers = new ConcurrentHashMap<>();
    /** The register image that the settings page's hex dump reads: each reply's bytes at their registers' place. */
    public final byte[] rawBytes = new byte[0xff * 2 + 32];
    public volatile boolean bmsRead;

    /** Averages over the current ride and the custom trip. */
    public static final Calculator calculator = new Calculator();
    /** The last speed in km/h. */
    public static float factor;
    /** Offset taken off the custom odometer; the settings' odometer reset sets it back to 0. */
    public static float odometerOffset;
    /** Energy-recovery (KERS, ESC register 0x7B) modes by register value. */
    public static final java.util.Map<Short, String> kersModes = new java.util.LinkedHashMap<>();
    static {
        kersModes.put((short) 0, "weak");
        kersModes.put((short) 1, "medium");
        kersModes.put((short) 2, "strong");
    }
    /** The extended battery's board; its registers are laid out like the BMS's. */
    public static final int EXT_BMS = 0x26;

    // The readouts as the screens read them, taken from the registers after every reply.
    /** Speed in 1/1000 km/h. */
    public int timeMillis;
    public int mode;
    public short batteryLevel;
    /** Remaining capacity in mAh. */
    public short remainingPowerBase;
    /** Remaining range and trip distance in 10 m; total distance in m. */
    public int remainingRange;
    public short currentRange;
    public int totalDistance;
    /** Ride time and time since power-on in s. */
    public int tripTime;
    public short bootTime;
    /** Pack voltage in 10 mV. */
    public short power;
    public boolean cruiseControlOn;
    public short motorTemperature;
    public short vehicleBatteryLevel;
    public short remainingPower;
    public short batteryHealth;
    public short voltage;
    public short current;
    public short minTemperature;
    public short maxTemperature;
    public String serialNumber = "";
    public short designCapacity;
    public String bmsVersion = "";
    public short chargeCycles;
    public short fullCharges;
    public Date productionDate = new Date(0);
    /** Batteries made after this date have the newer cells. */
    public final Calendar cutoffCalendar = new Calendar.Builder().setDate(2019, Calendar.JANUARY, 1).build();
    /** Cell voltages in mV. */
    public short[] cellVoltages = new short[10];
    /** Distance ridden on this pack (total mileage, m). */
    public int ratedCapacity;
    public int remainingCharge;
    public final ExtBattery extBattery = new ExtBattery();

    /** The extended battery's readouts (same units as the main battery's). */
    public static final class ExtBattery {
        public short level;
        public short remainingPower;
        public short health;
        public short voltage;
        public short current;
        public short minTemperature;
        public short maxTemperature;
        public String serialNumber = "";
        public short designCapacity;
        public String name = "";
        public short chargeCycles;
        public short fullCharges;
        public Date timestamp = new Date(0);
        /** Cell voltages in mV. */
        public short[] reserved = new short[10];
    }

    /** Average speeds (km/h) of the ride and of the custom trip. */
    public static final class Calculator {
        /** The custom trip's average speed: the distance since startKm over seconds. */
        public double distanceFor(Double startKm, long seconds) {
            return (instance.totalDistance / 1000.0 - startKm) / (seconds / 3600.0);
        }

        /** The scooter's average speed of this ride. */
        public double getAverageSpeed() {
            return instance.reg(0x20, 0xB6) / 1000.0;
        }

        /** The battery current in 10 mA. */
        public int getLevel() {
            return instance.current;
        }
    }

    public boolean isTaillightOn() {
        return reg(0x20, 0x7D) != 0;
    }

    public boolean isExtBatteryConnected() {
        return registers.containsKey(EXT_BMS << 8 | 0x32);
    }

    /** A production date as the BMS packs it: (year - 2000) << 9 | month << 5 | day. */
    static Date packedDate(int packed) {
        return new Calendar.Builder().setDate(2000 + (packed >> 9 & 0x7F), (packed >> 5 & 0xF) - 1, packed & 0x1F).build().getTime();
    }

    short[] cells(int board) {
        short[] cells = new short[10];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = reg(board, 0x40 + i);
        }
        return cells;
    }

    /** Takes the readouts from the registers. */
    void refresh() {
        timeMillis = getSpeed();
        factor = timeMillis / 1000F;
        mode = reg(0x20, 0xB3);
        batteryLevel = (short) getBatteryLevel();
        remainingPowerBase = (short) getRemainingCapacity();
        remainingRange = getRemainingMileage();
        currentRange = (short) getTripMileage();
        totalDistance = getTotalMileage();
        tripTime = reg(0x20, 0x3A) & 0xFFFF;
        bootTime = reg(0x20, 0xBA);
        power = getVoltage();
        cruiseControlOn = reg(0x20, 0x7C) != 0;
        motorTemperature = (short) (getFrameTemperature() / 10);
        vehicleBatteryLevel = (short) getBatteryPercentage();
        remainingPower = (short) getRemainingCapacity();
        batteryHealth = reg(0x22, 0x3B);
        voltage = getVoltage();
        current = getCurrent();
        minTemperature = (short) ((reg(0x22, 0x35) & 0xFF) - 20);
        maxTemperature = (short) ((reg(0x22, 0x35) >> 8 & 0xFF) - 20);
        serialNumber = text(0x22, 0x10, 7);
        designCapacity = reg(0x22, 0x18);
        int bms = getBmsFirmware();
        bmsVersion = String.format(java.util.Locale.US, "%d.%d.%d", bms >> 8 & 0xF, bms >> 4 & 0xF, bms & 0xF);
        chargeCycles = reg(0x22, 0x1B);
        fullCharges = reg(0x22, 0x1C);
        productionDate = packedDate(reg(0x22, 0x20));
        cellVoltages = cells(0x22);
        ratedCapacity = getTotalMileage();
        remainingCharge = getRemainingCapacity();
        ExtBattery ext = extBattery;
        ext.level = reg(EXT_BMS, 0x32);
        ext.remainingPower = reg(EXT_BMS, 0x31);
        ext.health = reg(EXT_BMS, 0x3B);
        ext.voltage = reg(EXT_BMS, 0x34);
        ext.current = reg(EXT_BMS, 0x33);
        ext.minTemperature = (short) ((reg(EXT_BMS, 0x35) & 0xFF) - 20);
        ext.maxTemperature = (short) ((reg(EXT_BMS, 0x35) >> 8 & 0xFF) - 20);
        ext.serialNumber = text(EXT_BMS, 0x10, 7);
        ext.designCapacity = reg(EXT_BMS, 0x18);
        ext.name = ext.serialNumber;
        ext.chargeCycles = reg(EXT_BMS, 0x1B);
        ext.fullCharges = reg(EXT_BMS, 0x1C);
        ext.timestamp = packedDate(reg(EXT_BMS, 0x20));
        ext.reserved = cells(EXT_BMS);
    }

    public static final class Units {
        /** The last speed in the chosen unit. */
        public double value;
    }

    /** Reply direction or board code -> board code (0x23/0x24/0x25 are ESC/BLE/BMS to host). */
    static int board(int from) {
        return from >= 0x23 && from <= 0x25 ? from - 3 : from;
    }

    /** Stores a reply (packet.length holds its first register address) and posts the new state. */
    public void onPacket(BlePacket packet) {
        int board = board(packet.from);
        byte[] data = packet.payload;
        System.arraycopy(data, 0, rawBytes, packet.length * 2, data.length);
        ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i + 1 < data.length; i += 2) {
            registers.put(board << 8 | (packet.length + i / 2), bb.getShort(i));
        }
        if (board == 0x22) {
            bmsRead = true;
        }
        tripDistance = getTripMileage() / 100F;
        units.value = getSpeed() / 1000.0 * AppUtils.getUnitFactor();
        refresh();
        fillReadout();
        EventBus.getDefault().postSticky(this);
        if (bmsRead) {
            EventBus.getDefault().post(toSample());
        }
    }

    public short reg(int board, int address) {
        Short v = registers.get(board << 8 | address);
        return v == null ? 0 : v;
    }

    public String text(int board, int address, int words) {
        ByteBuffer bb = ByteBuffer.allocate(words * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < words; i++) {
            bb.putShort(reg(board, address + i));
        }
        return new String(bb.array(), StandardCharsets.US_ASCII).trim();
    }

    public int getFlags() { return reg(0x20, 0xB2); }
    public int getBatteryLevel() { return reg(0x20, 0xB4); }
    /** Speed in 1/1000 km/h. */
    public int getSpeed() { return reg(0x20, 0xB5); }
    /** Total mileage in metres (two registers, low word first). */
    public int getTotalMileage() { return (reg(0x20, 0xB7) & 0xFFFF) | reg(0x20, 0xB8) << 16; }
    /** Trip mileage in 10 m. */
    public int getTripMileage() { return reg(0x20, 0xB9) & 0xFFFF; }
    /** Frame temperature in 1/10 °C. */
    public int getFrameTemperature() { return reg(0x20, 0xBB); }
    /** Remaining mileage in 10 m. */
    public char getRemainingMileage() { return (char) reg(0x20, 0x25); }
    public String getSerial() { return text(0x20, 0x10, 7); }
    public int getEscFirmware() { return reg(0x20, 0x1A); }
    public int getBleFirmware() { return reg(0x21, 0x67); }
    public int getBmsFirmware() { return reg(0x22, 0x17); }
    public int getRemainingCapacity() { return reg(0x22, 0x31); }
    public int getBatteryPercentage() { return reg(0x22, 0x32); }
    /** Current in 10 mA. */
    public short getCurrent() { return reg(0x22, 0x33); }
    /** Pack voltage in 10 mV. */
    public short getVoltage() { return reg(0x22, 0x34); }
    /** Battery temperature in °C (each byte is offset by 20). */
    public short getBatteryTemperature() { return (short) ((reg(0x22, 0x35) & 0xFF) - 20); }
    /** Cell voltages in mV. */
    public int[] getCellVoltages() {
        int[] cells = new int[10];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = reg(0x22, 0x40 + i);
        }
        return cells;
    }

    /** A telemetry sample for the service's trip recording. */
    public ScooterDAO toSample() {
        return new ScooterDAO(getCurrent(), getSpeed(), (short) getBatteryPercentage(), getVoltage(),
                (short) getRemainingCapacity(), getRemainingMileage(), getTotalMileage(),
                (short) getBatteryTemperature(), (short) (getFrameTemperature() / 10));
    }

    // ---- Readout of the settings screen (ScooterBasicInformationFragment.updateFragment) ----
    public String bmsFirmwareVersion = "", bleFirmwareType = "", customBleVersion = "", firmwareVersion = "";
    public int bleFirmwareVersion, errorCode, warning, battery, totalMileage, currentSpeed, currentKm,
            timeSinceBoot, totalRidingTime, totalUptime, kersMode;
    public short flags, throttle, brake, speedTop, speedEco;
    public boolean cruiseControl;

    /** Takes the settings screen's readouts from the registers (ESC 0x20, BLE 0x21, BMS 0x22). */
    void fillReadout() {
        firmwareVersion = Integer.toHexString(getEscFirmware() & 0xFFFF);
        bleFirmwareVersion = getBleFirmware();
        bmsFirmwareVersion = Integer.toHexString(getBmsFirmware() & 0xFFFF);
        errorCode = reg(0x20, 0xB0);
        warning = reg(0x20, 0xB1);
        battery = getBatteryLevel();
        totalMileage = getTotalMileage();
        currentSpeed = getSpeed();
        currentKm = getTripMileage();
        timeSinceBoot = reg(0x20, 0xBA);
        totalUptime = (reg(0x20, 0x32) & 0xFFFF) | reg(0x20, 0x33) << 16;
        totalRidingTime = (reg(0x20, 0x34) & 0xFFFF) | reg(0x20, 0x35) << 16;
        kersMode = reg(0x20, 0x7B);
        cruiseControl = reg(0x20, 0x7C) != 0;
        flags = reg(0x21, 0x03);
        throttle = reg(0x21, 0x01);
        brake = reg(0x21, 0x02);
        speedTop = reg(0x21, 0x09);
        speedEco = reg(0x21, 0x0A);
    }

    /** Body temperature in °C (register in 0.1 °C). */
    public double getBodyTemperature() { return reg(0x20, 0x3E) / 10.0; }

    /** Lock: bit 2 of the ESC status flags. */
    public boolean getLockStatus() { return (getFlags() & 2) != 0; }
}
