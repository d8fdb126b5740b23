/*
 * Message kinds with numeric codes: the six direction kinds use 32 to 37, while read, write and
 * name use 1, 3 and 80.
 */
package dalvik.app.support;

public enum MessageType {
   MASTER_TO_M365(32),
   MASTER_TO_BATTERY(34),
   MASTER_TO_BLE(33),
   M365_TO_MASTER(35),
   BLE_TO_MASTER(36),
   BATTERY_TO_MASTER(37),
   READ(1),
   WRITE(3),
   NAME(80);

   public final int code;

   private MessageType(int code) {
      this.code = code;
   }
}
