package dalvik.app.support;

import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.LocationDAOCursor;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Gives ObjectBox the metadata for LocationDAO: its six properties, its id getter, its cursor
 * factory and two to-many relations. The Property and RelationInfo values are built once in the
 * static block. The interface getters then return those shared instances.
 */
public final class LocationTableMapping implements EntityInfo<LocationDAO> {
    /**
     * INSTANCE is declared before the static block, so it already exists when each Property and
     * RelationInfo below is built with it.
     */
    public static final LocationTableMapping INSTANCE = new LocationTableMapping();
    public static final CursorFactory<LocationDAO> cursorFactory = new LocationDAOCursor.Factory();
    public static final IdGetter idGetter = new IdGetter();
    public static final Property<LocationDAO> idProperty;
    public static final Property<LocationDAO> longitudeProperty;
    public static final Property<LocationDAO> latitudeProperty;
    public static final Property<LocationDAO> timestampProperty;
    public static final Property<LocationDAO> altitudeProperty;
    public static final Property<LocationDAO> speedProperty;
    public static final Property<LocationDAO>[] allProperties;

    public static final RelationInfo<LocationDAO, Trip> tripsRelation;
    public static final RelationInfo<LocationDAO, ScooterDAO> scootersRelation;

    public static final class IdGetter implements io.objectbox.internal.IdGetter<LocationDAO> {
        @Override
        public long getId(LocationDAO entity) {
            // Reads the id field directly. ObjectBox uses this value to tell a new entity from a
            // stored one.
            return entity.id;
        }
    }


    static {
        // The arguments are entity, ordinal, property id, type, name, an id-property flag and the
        // database name. Only id is marked as the id property.
        idProperty = new Property<>(LocationTableMapping.INSTANCE, 0, 1, long.class, "id", true, "id");
        // Each later property has an ordinal one lower than its property id. For example,
        // Longitude has ordinal 1 and id 2.
        longitudeProperty = new Property<>(LocationTableMapping.INSTANCE, 1, 2, double.class, "Longitude");
        latitudeProperty = new Property<>(LocationTableMapping.INSTANCE, 2, 3, double.class, "Latitude");
        timestampProperty = new Property<>(LocationTableMapping.INSTANCE, 3, 4, long.class, "Timestamp");
        altitudeProperty = new Property<>(LocationTableMapping.INSTANCE, 4, 5, double.class, "Altitude");
        speedProperty = new Property<>(LocationTableMapping.INSTANCE, 5, 6, float.class, "Speed");
        // The order must follow those positions from 0 to 5. getAllProperties returns this exact array.
        allProperties = new Property[]{idProperty, longitudeProperty, latitudeProperty, timestampProperty, altitudeProperty, speedProperty};

        // Relations
        TripTable tripsTable = TripTable.instance;
        // Gives ObjectBox the entity's own trips list, so changes to that list affect the
        // relation.
        ToManyGetter<LocationDAO> tripsTransformer = new ToManyGetter<LocationDAO>() {
            @Override
            public List<Trip> getToMany(LocationDAO entity) {
                return entity.trips;
            }
        };

        // The final argument, 4, is the relation id. It must stay distinct from scootersRelation's
        // id, 5.
        tripsRelation = new RelationInfo<>(INSTANCE, tripsTable, tripsTransformer, 4);

        // The target metadata comes from ScooterDAOProperties, not from a class in this file.
        ScooterDAOProperties scootersTable = ScooterDAOProperties.entityInfo;
        ToManyGetter<LocationDAO> scootersTransformer = new ToManyGetter<LocationDAO>() {
            @Override
            public List<ScooterDAO> getToMany(LocationDAO entity) {
                return entity.scooterDAOS;
            }
        };

        scootersRelation = new RelationInfo<>(INSTANCE, scootersTable, scootersTransformer, 5);
    }

    @Override
    public Property<LocationDAO>[] getAllProperties() {
        // Callers get the shared array itself, so changing it would change the mapping for
        // everyone.
        return allProperties;
    }

    @Override
    public Property<LocationDAO> getIdProperty() {
        return idProperty;
    }

    @Override
    public Class<LocationDAO> getEntityClass() {
        return LocationDAO.class;
    }

    @Override
    public CursorFactory<LocationDAO> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public io.objectbox.internal.IdGetter<LocationDAO> getIdGetter() {
        return LocationTableMapping.idGetter;
    }

    @Override
    public int getEntityId() {
        // The entity id must match the id the database model gives LocationDAO.
        return 3;
    }

    @Override
    public String getEntityName() {
        return "LocationDAO";
    }

    @Override
    public String getDbName() {
        // The database name is the same as the entity name, so the stored name follows the class
        // name.
        return "LocationDAO";
    }
}
