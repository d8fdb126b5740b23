package dalvik.app.support;

/** The scooter's boards that a command goes to, by their bus code. */
public enum Channel2 {
    ESC(0x20),
    BLE(0x21),
    BMS(0x22);

    public final int code;

    Channel2(int code) {
        this.code = code;
    }
}
