/*
 * Describes the ScooterDAO entity to ObjectBox through static fields that all share the single
 * entityInfo instance. The eleven Property objects map each Java field to its model property id.
 * The two RelationInfo objects link each scooter to its Trip and LocationDAO lists through
 * TripTable.instance and LocationTableMapping.INSTANCE. The interface getters hand back these same
 * static objects, so ObjectBox sees one fixed description of the entity. ObjectBox also gets the
 * cursor factory for reading and writing rows, and the id getter for reading an entity's id.
 */
package dalvik.app.support;

import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.ScooterDAOCursor;
import app.selrovo.m365tools.utils.Trip;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * ObjectBox entity info of ScooterDAO (entity 1 in ScooterUtilsKt.buildDatabaseSchema): its
 * properties with their model ids, its two stand-alone relations, cursor factory and id getter.
 */
public final class ScooterDAOProperties implements EntityInfo<ScooterDAO> {

    // Set first: the properties and relations below, and TripTable and LocationTableMapping, read it.
    public static final ScooterDAOProperties entityInfo = new ScooterDAOProperties();

    /**
     * ObjectBox gets this one shared factory through getCursorFactory when it opens a cursor over
     * ScooterDAO.
     */
    public static final CursorFactory<ScooterDAO> cursorFactory = new ScooterDAOCursor.CursorFactory();

    /**
     * Despite its name, this holds the id getter, not the id property: getIdGetter returns it,
     * while getIdProperty returns id.
     */
    public static final IdGetter idProperty = new IdGetter();

    /**
     * The arguments are the ordinal, the model property id, the Java type and the name; true marks
     * the id property, which is stored under the database name "id".
     */
    public static final Property<ScooterDAO> id = new Property<>(entityInfo, 0, 1, long.class, "id", true, "id");
    public static final Property<ScooterDAO> speedProperty = new Property<>(entityInfo, 1, 2, float.class, "Speed");
    public static final Property<ScooterDAO> timestampProperty = new Property<>(entityInfo, 2, 3, long.class, "Timestamp");
    public static final Property<ScooterDAO> ampereProperty = new Property<>(entityInfo, 3, 4, float.class, "Ampere");
    public static final Property<ScooterDAO> batteryPercentageProperty = new Property<>(entityInfo, 4, 5, float.class, "BatteryPercentage");
    public static final Property<ScooterDAO> batteryVoltageProperty = new Property<>(entityInfo, 5, 6, float.class, "BatteryVoltage");
    public static final Property<ScooterDAO> batteryCapacityProperty = new Property<>(entityInfo, 6, 7, float.class, "BatteryCapacity");
    public static final Property<ScooterDAO> remainingMileageProperty = new Property<>(entityInfo, 7, 8, char.class, "RemainingMileage");
    /**
     * From here on the model id runs ahead of the ordinal, because no property here uses ids 9 or
     * 12 to 14. So ordinal 8 maps to id 10, and ordinal 10 maps to id 15.
     */
    public static final Property<ScooterDAO> totalMileageProperty = new Property<>(entityInfo, 8, 10, int.class, "TotalMileage");
    public static final Property<ScooterDAO> batteryTemperatureProperty = new Property<>(entityInfo, 9, 11, short.class, "BatteryTemperature");
    /**
     * This is the only boxed type among the properties, so this column can hold null, while the
     * others are primitives.
     */
    public static final Property<ScooterDAO> escTemperatureProperty = new Property<>(entityInfo, 10, 15, Short.class, "ESCTemperature");

    /**
     * The properties are listed in ordinal order, 0 to 10, so the property at index i has ordinal
     * i.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ScooterDAO>[] allProperties = new Property[]{id, speedProperty, timestampProperty,
            ampereProperty, batteryPercentageProperty, batteryVoltageProperty, batteryCapacityProperty,
            remainingMileageProperty, totalMileageProperty, batteryTemperatureProperty, escTemperatureProperty};

    /** Model relation 1: ScooterDAO.trips; Trip.data is its backlink. */
    public static final RelationInfo<ScooterDAO, Trip> tripsRelation = new RelationInfo<>(entityInfo, TripTable.instance,
            new ToManyGetter<ScooterDAO>() {
                @Override
                public List<Trip> getToMany(ScooterDAO entity) {
                    // Hands ObjectBox the trips list held on the entity itself.
                    return entity.trips;
                }
            }, 1);

    /** Model relation 6: ScooterDAO.locations. */
    public static final RelationInfo<ScooterDAO, LocationDAO> locationsRelation = new RelationInfo<>(entityInfo,
            LocationTableMapping.INSTANCE, new ToManyGetter<ScooterDAO>() {
                @Override
                public List<LocationDAO> getToMany(ScooterDAO entity) {
                    // Hands ObjectBox the locations list held on the entity itself.
                    return entity.locations;
                }
            }, 6);

    public static final class IdGetter implements io.objectbox.internal.IdGetter<ScooterDAO> {
        @Override
        public long getId(ScooterDAO entity) {
            // The id comes from ScooterDAO.getId, not from a direct field read.
            return entity.getId();
        }
    }

    @Override
    public String getEntityName() {
        // The entity name and the database name are the same string.
        return "ScooterDAO";
    }

    @Override
    public String getDbName() {
        return "ScooterDAO";
    }

    @Override
    public Class<ScooterDAO> getEntityClass() {
        return ScooterDAO.class;
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    @Override
    public Property<ScooterDAO>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Property<ScooterDAO> getIdProperty() {
        return id;
    }

    @Override
    public io.objectbox.internal.IdGetter<ScooterDAO> getIdGetter() {
        return idProperty;
    }

    @Override
    public CursorFactory<ScooterDAO> getCursorFactory() {
        return cursorFactory;
    }
}
