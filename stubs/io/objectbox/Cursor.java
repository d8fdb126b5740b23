// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see BoxStore).
package io.objectbox;

import io.objectbox.relation.ToMany;

import java.util.HashMap;
import java.util.List;

/**
 * Writes one entity class's rows for the app's generated cursors. Their put hands the property values to the
 * collect calls as (property id, value) pairs, a pair with id 0 being unused: flag 1 starts a row, flag 2 ends it
 * and stores it under the given id (0: the next free one) and returns that id. The collect names count the typed
 * slots: strings, byte arrays, longs, ints, floats, doubles.
 */
public abstract class Cursor<T> {
    protected final Transaction tx;
    protected final long cursor;
    protected final BoxStore boxStoreForEntities;
    private final EntityInfo<T> entityInfo;
    private HashMap<Integer, Object> row = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    protected long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBytes, byte[] valueBytes,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat, float valueFloat, int idDouble, double valueDouble) {
        start(flags);
        collect(idStr1, valueStr1);
        collect(idStr2, valueStr2);
        collect(idStr3, valueStr3);
        collect(idBytes, valueBytes);
        collect(idLong1, valueLong1);
        collect(idLong2, valueLong2);
        collect(idLong3, valueLong3);
        collect(idInt1, valueInt1);
        collect(idInt2, valueInt2);
        collect(idInt3, valueInt3);
        collect(idFloat, valueFloat);
        collect(idDouble, valueDouble);
        return finish(flags, keyIfComplete);
    }

    protected long collect002033(long cursor, long keyIfComplete, int flags,
            int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idFloat1, float valueFloat1, int idFloat2, float valueFloat2, int idFloat3, float valueFloat3,
            int idDouble1, double valueDouble1, int idDouble2, double valueDouble2, int idDouble3, double valueDouble3) {
        start(flags);
        collect(idLong1, valueLong1);
        collect(idLong2, valueLong2);
        collect(idFloat1, valueFloat1);
        collect(idFloat2, valueFloat2);
        collect(idFloat3, valueFloat3);
        collect(idDouble1, valueDouble1);
        collect(idDouble2, valueDouble2);
        collect(idDouble3, valueDouble3);
        return finish(flags, keyIfComplete);
    }

    private void start(int flags) {
        if ((flags & 1) != 0) {
            row = new HashMap<>();
        }
    }

    private void collect(int propertyId, Object value) {
        if (propertyId != 0) {
            row.put(propertyId, value);
        }
    }

    private long finish(int flags, long id) {
        return (flags & 2) == 0 ? 0 : boxStoreForEntities.putRow(entityInfo.getEntityId(), id, row);
    }

    /** Writes a to-many list's changes (after the owner got its id): new targets are put, then linked. */
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> toMany, Class<TARGET> targetClass) {
        if (toMany instanceof ToMany) {
            ((ToMany<TARGET>) toMany).applyToDb();
        }
    }
}
