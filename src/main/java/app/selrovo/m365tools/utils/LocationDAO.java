/*
 * An ObjectBox entity for one location sample (position, time, altitude and speed), linked
 * many-to-many to trips and scooters. Identity and hashing depend only on the id that the store
 * assigns on save.
 */
package app.selrovo.m365tools.utils;

import com.google.android.gms.maps.model.LatLng;

import dalvik.app.support.LocationTableMapping;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

@Entity
public class LocationDAO {

    /**
     * Set by the cursor on put, and transient, so it is never stored as a property.
     */
    public transient BoxStore __boxStore;

    /**
     * Stays 0 until the entity is first put.
     */
    public long id;

    public double Longitude = 0;
    public double Latitude = 0;
    public long Timestamp = 0;
    public double Altitude = 0;
    public float Speed = 0;

    /**
     * Each instance owns its relation lists, which the cursor writes to the store after the
     * entity's own row.
     */
    public ToMany<Trip> trips = new ToMany<>(this, LocationTableMapping.tripsRelation);
    public ToMany<ScooterDAO> scooterDAOS = new ToMany<>(this, LocationTableMapping.scootersRelation);

    public LocationDAO(double longitude, double lat, long time, double alt, float speed) {
        Longitude = longitude;
        Latitude = lat;
        Timestamp = time;
        Altitude = alt;
        Speed = speed;
    }

    public LocationDAO() {

    }

    /**
     * LatLng takes latitude first, the reverse of the field order here.
     */
    public LatLng toLatLng() { return new LatLng(Latitude, Longitude); }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LocationDAO))
            return false;
        LocationDAO other = (LocationDAO)obj;
        // Two unsaved samples both have id 0 and therefore compare equal.
        return id == other.id;
    }

    @Override
    public int hashCode() {
        // Depends on id alone, which keeps it consistent with equals.
        return Long.valueOf(id).hashCode() + 0x20f;
    }
}
