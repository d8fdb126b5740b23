package dalvik.app.support;

import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.LocationDAOCursor;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;

import java.util.List;

/**
 * Column and relation metadata for LocationDAO. Every field is static and built once.
 */
public final class LocationTableMapping implements TypeDescriptor2<LocationDAO> {
    public static final LocationTableMapping INSTANCE = new LocationTableMapping();
    public static final CursorFactory<LocationDAO> cursorFactory = new LocationDAOCursor.Factory();
    public static final IdGetter idGetter = new IdGetter();
    public static final ColumnDef<LocationDAO> idProperty;
    public static final ColumnDef<LocationDAO> longitudeProperty;
    public static final ColumnDef<LocationDAO> latitudeProperty;
    public static final ColumnDef<LocationDAO> timestampProperty;
    public static final ColumnDef<LocationDAO> altitudeProperty;
    public static final ColumnDef<LocationDAO> speedProperty;
    public static final ColumnDef<LocationDAO>[] allProperties;

    public static final RelationDef<LocationDAO, Trip> tripsRelation;
    public static final RelationDef<LocationDAO, ScooterDAO> scootersRelation;

    public static final class IdGetter implements IdExtractor<LocationDAO> {
        @Override
        public long getId(LocationDAO entity) {
            return entity.id;
        }
    }


    static {
        // INSTANCE, cursorFactory and idGetter are already set here, because their initializers
        // come before this static block in textual order and Java runs them in that order.
        idProperty = new ColumnDef<>(LocationTableMapping.INSTANCE, 0, 1, long.class, "id", true, "id");
        // The second argument runs from 0 to 5 and matches each column's position in
        // allProperties.
        longitudeProperty = new ColumnDef<>(LocationTableMapping.INSTANCE, 1, 2, double.class, "Longitude");
        latitudeProperty = new ColumnDef<>(LocationTableMapping.INSTANCE, 2, 3, double.class, "Latitude");
        timestampProperty = new ColumnDef<>(LocationTableMapping.INSTANCE, 3, 4, long.class, "Timestamp");
        altitudeProperty = new ColumnDef<>(LocationTableMapping.INSTANCE, 4, 5, double.class, "Altitude");
        speedProperty = new ColumnDef<>(LocationTableMapping.INSTANCE, 5, 6, float.class, "Speed");
        // The order must follow those positions from 0 to 5. getFields returns this exact array.
        allProperties = new ColumnDef[]{idProperty, longitudeProperty, latitudeProperty, timestampProperty, altitudeProperty, speedProperty};

        // Relations
        TripTable tripsTable = TripTable.instance;
        Transformer<LocationDAO, List<Trip>> tripsTransformer = new Transformer<LocationDAO, List<Trip>>() {
            @Override
            public List<Trip> transform(LocationDAO entity) {
                // Returns the entity's own list, not a copy.
                return entity.trips;
            }
        };

        tripsRelation = new RelationDef<>(INSTANCE, tripsTable, tripsTransformer, 4);

        ScooterTable scootersTable = ScooterTable.instance;
        Transformer<LocationDAO, List<ScooterDAO>> scootersTransformer = new Transformer<LocationDAO, List<ScooterDAO>>() {
            @Override
            public List<ScooterDAO> transform(LocationDAO entity) {
                // Returns the entity's own list, not a copy.
                return entity.scooterDAOS;
            }
        };

        scootersRelation = new RelationDef<>(INSTANCE, scootersTable, scootersTransformer, 5);
    }

    @Override
    public ColumnDef<LocationDAO>[] getFields() {
        // The shared static array is returned, so a change made by a caller is seen by every
        // caller.
        return allProperties;
    }

    @Override
    public Class<LocationDAO> getRawType() {
        return LocationDAO.class;
    }

    @Override
    public CursorFactory<LocationDAO> getConstructor() {
        return cursorFactory;
    }

    @Override
    public IdExtractor<LocationDAO> getSuperType() {
        // Returns the id extractor, which reads LocationDAO.id.
        return LocationTableMapping.idGetter;
    }

    @Override
    public int getModifiers() {
        return 3;
    }

    @Override
    public String getName() {
        return "LocationDAO";
    }

    @Override
    public String getDescription() {
        return "LocationDAO";
    }
}
