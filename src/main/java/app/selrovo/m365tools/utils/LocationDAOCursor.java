/*
 * An ObjectBox cursor that stores LocationDAO rows. put writes every scalar field in one native
 * collect call, copies the resulting id and box store back onto the entity, and then saves pending
 * changes to its two relation lists. The Factory makes one cursor per transaction and native
 * cursor handle.
 */
package app.selrovo.m365tools.utils;

import dalvik.app.support.LocationTableMapping;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class LocationDAOCursor extends Cursor<LocationDAO> {
    /**
     * Property ids come from the table mapping, and each is paired with its field in put's collect
     * call.
     */
    public final static LocationTableMapping.IdGetter PROPERTY_ID = LocationTableMapping.idGetter;
    public final static int PROPERTY_LONGITUDE = LocationTableMapping.longitudeProperty.id;
    public final static int PROPERTY_LATITUDE = LocationTableMapping.latitudeProperty.id;
    public final static int PROPERTY_TIMESTAMP = LocationTableMapping.timestampProperty.id;
    public final static int PROPERTY_ALTITUDE = LocationTableMapping.altitudeProperty.id;
    public final static int PROPERTY_SPEED = LocationTableMapping.speedProperty.id;

    public LocationDAOCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, LocationTableMapping.INSTANCE, boxStore);
    }

    @Override
    public long getId(LocationDAO dataEntity) {
        return dataEntity.id;
    }

    /**
     * @see Cursor#put
     */
    @Override
    public long put(LocationDAO dataEntity) {
        // Each property id sits just before its value, and by ObjectBox's rule an entity id of 0
        // makes the store assign a new id, which comes back here.
        long id = collect002033(cursor, dataEntity.id, 3, PROPERTY_TIMESTAMP, dataEntity.Timestamp, 0, 0, PROPERTY_SPEED, dataEntity.Speed, 0, 0, 0, 0, PROPERTY_LONGITUDE, dataEntity.Longitude, PROPERTY_LATITUDE, dataEntity.Latitude, PROPERTY_ALTITUDE, dataEntity.Altitude);
        // Attaching the box store lets the entity's relation lists resolve against this store
        // later.
        dataEntity.__boxStore = boxStoreForEntities;
        // Writing the id back makes later puts of the same object update its row rather than
        // insert a new one.
        dataEntity.id = id;
        // Relations are applied only after the id is known, since the link rows refer to it.
        checkApplyToManyToDb(dataEntity.trips, Trip.class);
        checkApplyToManyToDb(dataEntity.scooterDAOS, ScooterDAO.class);
        return id;
    }

    /**
     * Creates a new cursor each time it is called, bound to the given transaction and handle.
     */
    public static final class Factory implements CursorFactory<LocationDAO> {
        @Override
        public Cursor<LocationDAO> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LocationDAOCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
