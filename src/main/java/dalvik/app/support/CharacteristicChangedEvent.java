/*
 * Characteristic change event carrying the raw bytes alongside the UUID and instance id kept by
 * the parent, with value-based equality and hashing over all three.
 */
package dalvik.app.support;

import java.util.Arrays;
import java.util.UUID;

public class CharacteristicChangedEvent extends CharacteristicNotificationId {
    public final byte[] data;

    public CharacteristicChangedEvent(UUID uuid, Integer instanceId, byte[] data) {
        super(uuid, instanceId);
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharacteristicChangedEvent)) {
            // Against a plain CharacteristicNotificationId only the UUID and instance id are
            // compared, so an event equals a bare id with the same pair whatever its data.
            return (obj instanceof CharacteristicNotificationId) && super.equals(obj);
        }
        if (!super.equals(obj)) {
            return false;
        }
        return Arrays.equals(this.data, ((CharacteristicChangedEvent) obj).data);
    }

    @Override
    public int hashCode() {
        // Combines the parent hash with the array contents as 31 * parent hash + data hash.
        return Arrays.hashCode(this.data) + (super.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = Messages.builder("CharacteristicChangedEvent{UUID=");
        sb.append(this.first.toString());
        sb.append(", instanceId=");
        sb.append(this.second.toString());
        sb.append(", data=");
        sb.append(Arrays.toString(this.data));
        sb.append('}');
        return sb.toString();
    }
}
