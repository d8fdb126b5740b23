/*
 * Writes ScooterDAO objects into an ObjectBox store. The static ints map each persisted field to
 * its property ID from ScooterDAOProperties. put pushes those values to the native cursor in three
 * collect calls and returns the assigned ID. It then stores the trips and locations relations. The
 * nested CursorFactory is how the store creates this cursor for a transaction.
 */
package app.selrovo.m365tools.utils;

import dalvik.app.support.ScooterDAOProperties;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Objects;

/** Cursor for "ScooterDAO". */
public final class ScooterDAOCursor extends Cursor<ScooterDAO> {
    // @properties start
    public static final ScooterDAOProperties.IdGetter idProperty = ScooterDAOProperties.idProperty;

    /**
     * These IDs pair each value with its column in the collect calls. A 0 in an ID slot marks that
     * slot unused.
     */
    public static final int speedProperty =
            ScooterDAOProperties.speedProperty.id;
    public static final int timestampProperty =
            ScooterDAOProperties.timestampProperty.id;
    public static final int ampereProperty =
            ScooterDAOProperties.ampereProperty.id;
    public static final int batteryPercentageProperty =
            ScooterDAOProperties.batteryPercentageProperty.id;
    public static final int batteryVoltageProperty =
            ScooterDAOProperties.batteryVoltageProperty.id;
    public static final int batteryCapacityProperty =
            ScooterDAOProperties.batteryCapacityProperty.id;
    public static final int totalMileageProperty =
            ScooterDAOProperties.totalMileageProperty.id;
    public static final int remainingMileageProperty =
            ScooterDAOProperties.remainingMileageProperty.id;
    public static final int batteryTemperatureProperty =
            ScooterDAOProperties.batteryTemperatureProperty.id;
    public static final int escTemperatureProperty =
            ScooterDAOProperties.escTemperatureProperty.id;
    // @properties end

    // @formatter:off
    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<ScooterDAO> {
        @Override
        public Cursor<ScooterDAO> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            // Each cursor is tied to the transaction and native cursor handle it was created for.
            return new ScooterDAOCursor(tx, cursor, boxStoreForEntities);
        }
    }
    // @formatter:on

    public ScooterDAOCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ScooterDAOProperties.entityInfo, boxStore);
    }

    @Override
    public final long getId(ScooterDAO entity) {
        Objects.requireNonNull(idProperty);
        return entity.getId();
    }

    /**
     * Puts an object into its database.
     * If its ID is not zero, the object will be updated, if zero (database default) a new object will be inserted.
     *
     * @return The ID of the object within its database.
     */
    @Override
    public final long put(ScooterDAO entity) {
        // The ESC temperature is nullable, so its property ID stays 0 when the getter returns
        // null. The collect call then skips that slot instead of storing a value.
        int __id21 = 0;
        long __value21 = 0;
        Short __value21n = entity.getEscTemperature();
        if (__value21n != null) {
            __id21 = escTemperatureProperty;
            __value21 = __value21n.longValue();
        }

        // Flag 1 opens the put and flag 2 on the last call completes it. The calls must therefore
        // stay in this order, with the ID passed only in the last one.
        collect002033(cursor, 0, 1,
                timestampProperty, entity.getTimestamp(),
                remainingMileageProperty, entity.getRemainingMileage(),
                speedProperty, entity.getSpeed(),
                ampereProperty, entity.getAmpere(),
                batteryPercentageProperty, entity.getBatteryPercentage(),
                0, 0,
                0, 0,
                0, 0);
        collect313311(cursor, 0, 0,
                0, null, 0, null,
                0, null, 0, null,
                batteryTemperatureProperty, entity.getBatteryTemperature(),
                __id21, __value21,
                totalMileageProperty, entity.getTotalMileage(),
                0, 0,
                0, 0, 0, 0,
                batteryVoltageProperty, entity.getBatteryVoltage(),
                0, 0);
        // Passing ID 0 inserts a new object; a nonzero ID updates the existing one. The returned
        // value is the ID in effect after the write.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                0, null, 0, null,
                0, null, 0, null,
                0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                batteryCapacityProperty, entity.getBatteryCapacity(),
                0, 0);

        // The ID must be set before the relations are applied, because the ToMany links need the
        // owner's ID.
        entity.setId(__assignedId);
        entity.__boxStore = boxStoreForEntities;
        checkApplyToManyToDb(entity.trips, Trip.class);
        checkApplyToManyToDb(entity.locations, LocationDAO.class);
        return __assignedId;
    }
}
