/*
 * Describes the Trip entity to ObjectBox through a static singleton. It gives seven column
 * properties, many-to-many relations to ScooterDAO and LocationDAO, a cursor factory and an id
 * getter. The static blocks run in textual order, so instance exists before the properties and
 * relations that refer to it. The columns array is filled only after the properties are built.
 */
package dalvik.app.support;

import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;
import app.selrovo.m365tools.utils.TripCursor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class TripTable implements EntityInfo<Trip> {

    public static final TripTable instance = new TripTable();

    public static final Property<Trip> idProperty;
    public static final Property<Trip> nameColumn;
    public static final Property<Trip> tagColumn;
    public static final Property<Trip> scooterCustomRangeColumn;
    public static final Property<Trip> speedMultiplicationColumn;
    public static final Property<Trip> defaultMaxRangeColumn;
    public static final Property<Trip> creationTimeColumn;

    static {
        // Arguments are ordinal, property id, type and name; true marks the id column. The id is
        // not the position: CreationTime is ordinal 6 but id 4, and ScooterCustomRange is ordinal
        // 3 but id 6.
        idProperty = new Property<>(instance, 0, 1,
                long.class, "id", true, "id");
        nameColumn = new Property<>(instance, 1, 2,
                String.class, "Name");
        tagColumn = new Property<>(instance, 2, 3,
                String.class, "Tag");
        scooterCustomRangeColumn = new Property<>(instance, 3, 6,
                float.class, "ScooterCustomRange");
        speedMultiplicationColumn = new Property<>(instance, 4, 5,
                float.class, "SpeedMultiplicationFactor");
        defaultMaxRangeColumn = new Property<>(instance, 5, 7,
                float.class, "ScooterDefaultMaxRangeEstimation");
        creationTimeColumn = new Property<>(instance, 6, 4,
                long.class, "CreationTime");
    }

    /**
     * Its order follows the ordinals 0 to 6, and it is built after the first static block, so no
     * element is null.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Trip>[] columns = new Property[] {
            idProperty,
            nameColumn,
            tagColumn,
            scooterCustomRangeColumn,
            speedMultiplicationColumn,
            defaultMaxRangeColumn,
            creationTimeColumn
    };

    public static final RelationInfo<Trip, ScooterDAO> scooterRelation;

    static {
        ScooterDAOProperties scooter = ScooterDAOProperties.entityInfo;

        // Forward getter: returns the trip's data list of scooters.
        var toOneMapper = new ToManyGetter() {
                    @Override
                    public List getToMany(Object obj) {
                        Trip trip = (Trip) obj;

                        return trip.data;
                    }
                };
        // Backlink getter: returns the scooter's trips list, the other side of the same relation.
        var toManyMapper = new ToManyGetter() {
            @Override
            public List getToMany(Object obj) {
                ScooterDAO scooterDAO = (ScooterDAO) obj;

                return scooterDAO.trips;
            }
        };

        // Source Trip, target ScooterDAO, forward and backlink getters, relation id 1.
        scooterRelation = new RelationInfo<>(instance, scooter,
                toOneMapper, toManyMapper, 1);
    }

    public static final RelationInfo<Trip, LocationDAO> locationRelation;

    static {
        LocationTableMapping location = LocationTableMapping.INSTANCE;

        var toOneMapper = new ToManyGetter() {
            @Override
            public List getToMany(Object obj) {
                Trip trip = (Trip) obj;

                return trip.locations;
            }
        };
        var toManyMapper = new ToManyGetter() {
            @Override
            public List getToMany(Object obj) {
                LocationDAO locationDAO = (LocationDAO) obj;

                return locationDAO.trips;
            }
        };

        // Same layout as the scooter relation, linking trip.locations and locationDAO.trips under
        // relation id 4.
        locationRelation = new RelationInfo<>(instance, location,
                toOneMapper, toManyMapper, 4);
    }

    public static final CursorFactory<Trip> cursorFactory = new TripCursor.Factory();

    /**
     * Reads the long id field; the cast assumes each object passed is a Trip.
     */
    public static final TripIdExtractor idExtractor = new TripIdExtractor();

    @Override
    public Property<Trip>[] getAllProperties() {
        return columns;
    }

    @Override
    public Property<Trip> getIdProperty() {
        return idProperty;
    }

    @Override
    public Class<Trip> getEntityClass() {
        return Trip.class;
    }

    @Override
    public CursorFactory<Trip> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public IdGetter<Trip> getIdGetter() {
        return idExtractor;
    }

    @Override
    public int getEntityId() {
        // Entity id in the ObjectBox model; Trip uses 2.
        return 2;
    }

    @Override
    public String getEntityName() {
        return "Trip";
    }

    @Override
    public String getDbName() {
        return "Trip";
    }

    public static final class TripIdExtractor implements IdGetter {

        @Override
        public long getId(Object obj) {
            Trip trip = (Trip) obj;

            return trip.id;
        }
    }
}
