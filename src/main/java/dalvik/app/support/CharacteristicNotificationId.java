/*
 * Pair key of a characteristic's UUID and instance id, used so two characteristics sharing a UUID
 * map to separate subscriptions. Equality and hashing come from Pair.
 */
package dalvik.app.support;

import android.util.Pair;

import java.util.UUID;

/**
 * Key identifying a characteristic by its UUID and instance id.
 */
public class CharacteristicNotificationId extends Pair<UUID, Integer> {

    public CharacteristicNotificationId(UUID uuid, Integer instanceId) {
        super(uuid, instanceId);
    }

    @Override
    public String toString() {
        return Messages.builder("CharacteristicNotificationId{UUID=").append(first.toString()).append(", instanceId=").append(second.toString()).append('}').toString();
    }


}
