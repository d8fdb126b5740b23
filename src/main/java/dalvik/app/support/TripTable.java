package dalvik.app.support;

import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;
import app.selrovo.m365tools.utils.TripCursor;

import java.util.List;

/**
 * Entity metadata for Trip: seven columns, two relations, a cursor factory and an id reader.
 */
public final class TripTable implements TypeDescriptor2<Trip> {

    /**
     * Declared before the column statics so that it is already set when they are built from it.
     */
    public static final TripTable instance = new TripTable();

    public static final ColumnDef<Trip> idProperty;
    public static final ColumnDef<Trip> nameColumn;
    public static final ColumnDef<Trip> tagColumn;
    public static final ColumnDef<Trip> scooterCustomRangeColumn;
    public static final ColumnDef<Trip> speedMultiplicationColumn;
    public static final ColumnDef<Trip> defaultMaxRangeColumn;
    public static final ColumnDef<Trip> creationTimeColumn;

    static {
        // The two numbers differ. CreationTime sits at index 6 but carries 4, and
        // ScooterCustomRange sits at 3 but carries 6, so neither can be derived from the other.
        idProperty = new ColumnDef<>(instance, 0, 1,
                long.class, "id", true, "id");
        nameColumn = new ColumnDef<>(instance, 1, 2,
                String.class, "Name");
        tagColumn = new ColumnDef<>(instance, 2, 3,
                String.class, "Tag");
        scooterCustomRangeColumn = new ColumnDef<>(instance, 3, 6,
                float.class, "ScooterCustomRange");
        speedMultiplicationColumn = new ColumnDef<>(instance, 4, 5,
                float.class, "SpeedMultiplicationFactor");
        defaultMaxRangeColumn = new ColumnDef<>(instance, 5, 7,
                float.class, "ScooterDefaultMaxRangeEstimation");
        creationTimeColumn = new ColumnDef<>(instance, 6, 4,
                long.class, "CreationTime");
    }

    /**
     * Static fields initialise in source order. This array must stay below the block that creates
     * the columns, or it would hold nulls. Its order matches each column's first number.
     */
    @SuppressWarnings("unchecked")
    public static final ColumnDef<Trip>[] columns = new ColumnDef[] {
            idProperty,
            nameColumn,
            tagColumn,
            scooterCustomRangeColumn,
            speedMultiplicationColumn,
            defaultMaxRangeColumn,
            creationTimeColumn
    };

    public static final RelationDef<Trip, ScooterDAO> scooterRelation;

    static {
        ScooterTableMapping scooter = ScooterTableMapping.INSTANCE;

        // Each side of the relation gets its list: a trip's data list here, and a scooter's trips
        // below.
        var toOneMapper = new Transformer() {
                    @Override
                    public List transform(Object obj) {
                        Trip trip = (Trip) obj;

                        return trip.data;
                    }
                };
        var toManyMapper = new Transformer() {
            @Override
            public List transform(Object obj) {
                ScooterDAO scooterDAO = (ScooterDAO) obj;

                return scooterDAO.trips;
            }
        };

        scooterRelation = new RelationDef<>(instance, scooter,
                toOneMapper, toManyMapper, 1);
    }

    public static final RelationDef<Trip, LocationDAO> locationRelation;

    static {
        LocationTableMapping location = LocationTableMapping.INSTANCE;

        // Same pattern for locations: a trip's locations, and a location's trips.
        var toOneMapper = new Transformer() {
            @Override
            public List transform(Object obj) {
                Trip trip = (Trip) obj;

                return trip.locations;
            }
        };
        var toManyMapper = new Transformer() {
            @Override
            public List transform(Object obj) {
                LocationDAO locationDAO = (LocationDAO) obj;

                return locationDAO.trips;
            }
        };

        locationRelation = new RelationDef<>(instance, location,
                toOneMapper, toManyMapper, 4);
    }

    public static final CursorFactory<Trip> cursorFactory = new TripCursor.Factory();

    public static final TripIdExtractor idExtractor = new TripIdExtractor();

    @Override
    public ColumnDef<Trip>[] getFields() {
        return columns;
    }

    @Override
    public Class<Trip> getRawType() {
        return Trip.class;
    }

    @Override
    public CursorFactory<Trip> getConstructor() {
        return cursorFactory;
    }

    @Override
    public IdExtractor<Trip> getSuperType() {
        return idExtractor;
    }

    @Override
    public int getModifiers() {
        return 2;
    }

    @Override
    public String getName() {
        return "Trip";
    }

    @Override
    public String getDescription() {
        return "Trip";
    }

    /**
     * Reads the primary key straight from Trip.id.
     */
    public static final class TripIdExtractor implements IdExtractor {

        @Override
        public long getId(Object obj) {
            Trip trip = (Trip) obj;

            return trip.id;
        }
    }
}
