/*
 * Writes Trip entities into ObjectBox through the native cursor. put sends the name, tag, creation
 * time and three float settings in two collect calls. It takes the id that the second call
 * returns, stores that id and the box store back on the entity, and then writes the data and
 * locations relations, which need that id. Factory lets the store create one cursor per
 * transaction.
 */
package app.selrovo.m365tools.utils;

import dalvik.app.support.TripTable;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "Trip".
 */
public final class TripCursor extends Cursor<Trip> {

    public final static TripTable.TripIdExtractor ID_GETTER = TripTable.idExtractor;

    public TripCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TripTable.instance, boxStore);
    }

    @Override
    public long getId(Trip entity) {
        return entity.id;
    }

    /**
     * Property ids come from TripTable's column metadata; put passes them to the collect calls to
     * mark which column each value fills.
     */
    public final static int NAME_PROPERTY = TripTable.nameColumn.id;

    public final static int TAG_PROPERTY = TripTable.tagColumn.id;

    public final static int SCOOTER_CUSTOM_RANGE_PROPERTY = TripTable.scooterCustomRangeColumn.id;

    public final static int SPEED_MULTIPLICATION_FACTOR_PROPERTY = TripTable.speedMultiplicationColumn.id;

    public final static int SCOOTER_DEFAULT_MAX_RANGE_PROPERTY = TripTable.defaultMaxRangeColumn.id;

    public final static int CREATION_TIME_PROPERTY = TripTable.creationTimeColumn.id;


    @Override
    public long put(Trip entity) {
        String Name = entity.Name;
        // A null Name or Tag is sent with property id 0 instead of its column id, so that slot
        // carries no value.
        int __id1 = Name != null ? NAME_PROPERTY : 0;
        String Tag = entity.Tag;
        int __id4 = Tag != null ? TAG_PROPERTY : 0;

        // Only these six properties are written; the cached statistics and endpoint fields stay in
        // memory.
        collect313311(cursor, 0, 1, __id1, Name, __id4, Tag, 0, null, 0, null,
                CREATION_TIME_PROPERTY, entity.CreationTime,
                0, 0,
                0, 0,
                0, 0, 0, 0, 0, 0,
                SCOOTER_CUSTOM_RANGE_PROPERTY, entity.ScooterCustomRange, 0, 0);

        // Passes entity.id, which is 0 for a new trip; the id returned is the one the row ends up
        // with, and put writes it back into the entity.
        long id = collect002033(cursor, entity.id, 2,
                0, 0, 0, 0,
                SPEED_MULTIPLICATION_FACTOR_PROPERTY, entity.SpeedMultiplicationFactor,
                SCOOTER_DEFAULT_MAX_RANGE_PROPERTY, entity.ScooterDefaultMaxRangeEstimation,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.id = id;

        entity.__boxStore = boxStoreForEntities;

        // Relations are written only after the id is known, since their entries point at this
        // trip.
        checkApplyToManyToDb(entity.data,ScooterDAO.class);

        checkApplyToManyToDb(entity.locations,LocationDAO.class);

        return id;
    }

    public static final class Factory implements CursorFactory<Trip> {
        @Override
        public Cursor<Trip> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TripCursor(tx, cursor, boxStore);
        }
    }
}
