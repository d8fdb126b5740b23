package dalvik.app.support;

import app.selrovo.m365tools.model.BaseCommand;

/**
 * Builds a command from its parts: direction (MASTER_TO_*), mode (READ: value is the byte count;
 * WRITE: value is the 16-bit word to store), register and value.
 */
public class CommandBuilder {
    private MessageType direction = MessageType.MASTER_TO_M365;
    private MessageType mode = MessageType.READ;
    private int register;
    private short value;

    public void setDirection(MessageType direction) { this.direction = direction; }

    public void setMode(MessageType mode) { this.mode = mode; }

    public void setRegister(int register) { this.register = register; }

    public void setValue(short value) { this.value = value; }

    public BaseCommand build() {
        boolean read = mode == MessageType.READ;
        return new BaseCommand(direction.code, mode.code, register,
                read ? new byte[]{(byte) value} : new byte[]{(byte) value, (byte) (value >> 8)});
    }
}
