/*
 * Holds one recorded trip as an ObjectBox entity: a name, tag, creation time and range and speed
 * settings, plus to-many links to scooter samples (data) and location records (locations), each
 * location carrying its own sample list. The start and end getters pick the first or last usable
 * sample and store it in a private field, so later changes to the relations are not seen by the
 * same object. Speed and power extremes come from computeStatistics, which the max and min getters
 * run lazily, and calculateEnergy combines the endpoint samples' mileage with app-wide factors.
 * Equality and hashing rely on id alone.
 */
package app.selrovo.m365tools.utils;

import dalvik.app.support.AppUtils;
import dalvik.app.support.TripTable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Entity
public class Trip {
    public long id;

    /**
     * Marked transient so it is not stored as a property; TripCursor.put assigns it after each
     * write.
     */
    public transient BoxStore __boxStore;

    /**
     * Both relations are bound to this instance when it is built, including through the no-arg
     * constructor, using relation info from TripTable.
     */
    public ToMany<LocationDAO> locations = new ToMany<>(this, TripTable.locationRelation);
    public ToMany<ScooterDAO> data = new ToMany<>(this, TripTable.scooterRelation);
    public String Name;
    public String Tag;
    public long CreationTime;
    public float SpeedMultiplicationFactor;
    public float ScooterCustomRange;
    public float ScooterDefaultMaxRangeEstimation;
    /**
     * Filled by computeStatistics; the getters below treat 0 as not yet computed.
     */
    private float mMaxSpeedInKMPH;
    private float mMaxPowerInWatt;
    private float mMinPowerInWatt;

    public Trip(){}

    public Trip(String name,float speedFactor,float customRange,float defaultMaxRange){
        this.Name = name;
        this.SpeedMultiplicationFactor = speedFactor;
        this.ScooterCustomRange = customRange;
        this.ScooterDefaultMaxRangeEstimation = defaultMaxRange;
    }
    /**
     * Memoized results of the four endpoint getters; once set, they are returned without looking
     * at the relations again.
     */
    private ScooterDAO mStartPoint;

    private ScooterDAO mEndpoint;

    private ScooterDAO mStartPointLocation;

    private ScooterDAO mEndpointLocation;

    /**
     * Walks locations from the last one backwards and takes the final sample of the first record
     * whose sample list is non-empty. Only when no location has samples does it fall back to the
     * last non-null entry of data, and it returns null when that fails too.
     */
    public ScooterDAO getEndpointLocation() {
        if(mEndpointLocation != null)
            return mEndpointLocation;

        if(locations.size() > 0){
            for(int i=locations.size() - 1;i > -1;i--){
                if(locations.get(i).scooterDAOS != null && locations.get(i).scooterDAOS.size() > 0){
                    mEndpointLocation = locations.get(i).scooterDAOS.get(locations.get(i).scooterDAOS.size() - 1);
                    return mEndpointLocation;
                }
            }
        }

        if(mEndpointLocation == null){
            for(int i=data.size() - 1;i > -1;i--){
                if(data.get(i) != null) {
                    mEndpointLocation = data.get(i);
                    return mEndpointLocation;
                }
            }
        }

        return null;
    }

    /**
     * Mirror of getEndpointLocation: the first sample of the earliest location that has samples,
     * else the first element of data as stored, else null.
     */
    public ScooterDAO getStartPointLocation(){
        if(mStartPointLocation != null)
            return mStartPointLocation;

        if(locations.size() > 0){
            for(LocationDAO loc : locations){
                if(loc.scooterDAOS != null && loc.scooterDAOS.size() > 0){
                    mStartPointLocation = loc.scooterDAOS.get(0);
                    return mStartPointLocation;
                }
            }
        }

        if(mStartPointLocation == null && data.size() > 0) {
            mStartPointLocation = data.get(0);
            return mStartPointLocation;
        }

        return null;
    }

    /**
     * Ignores locations: scans data from the end and returns the last non-null sample, or null if
     * data is empty or holds only nulls.
     */
    public ScooterDAO getEndpoint() {
        if(mEndpoint != null)
            return mEndpoint;

        if(mEndpoint == null){
            for(int i=data.size() - 1;i > -1;i--){
                if(data.get(i) != null) {
                    mEndpoint = data.get(i);
                    return mEndpoint;
                }
            }
        }

        return null;
    }

    /**
     * Takes data.get(0) as it is when data is non-empty; unlike getEndpoint, it does not skip null
     * entries.
     */
    public ScooterDAO getStartPoint() {
        if(mStartPoint != null)
            return mStartPoint;

        if(mStartPoint == null && data.size() > 0) {
            mStartPoint = data.get(0);
            return mStartPoint;
        }

        return null;
    }

    private DescriptiveStatistics mDescriptiveStatisticsPower;
    private DescriptiveStatistics mDescriptiveStatisticsSpeed;

    /**
     * Zero doubles as the not-computed marker, so computeStatistics runs again on every call while
     * the cached maximum is 0; one run fills all three cached extremes and both statistics
     * objects.
     */
    public float getMaxSpeedInKmph(){
        if(mMaxSpeedInKMPH == 0)
            computeStatistics();
        return mMaxSpeedInKMPH;
    }

    public float getMaxPowerInWatt() {
        if(mMaxPowerInWatt == 0)
            computeStatistics();
        return mMaxPowerInWatt;
    }

    public float getMinPowerInWatt() {
        if(mMinPowerInWatt == 0)
            computeStatistics();
        return mMinPowerInWatt;
    }

    // Builds speed and power statistics from the recorded samples and caches the extremes
    public final void computeStatistics() {
        // Collects each sample's speed and battery power into boxed lists, then copies each list
        // into a double[] for DescriptiveStatistics, in sample order.
        List<ScooterDAO> scooterDAOS = data;
        ArrayList<Float> speedArrayList = new ArrayList<>();
        ArrayList<Float> powerArrayList = new ArrayList<>();
        for(ScooterDAO scooterDAO : scooterDAOS){
            speedArrayList.add(scooterDAO.getSpeedKmh());
            powerArrayList.add(scooterDAO.getBatteryPower());
        }

        double[] speedData=new double[scooterDAOS.size()];

        int size = 0;
        for(Float x : speedArrayList) {
            double speedForIntervals = Double.valueOf(x).doubleValue();
            if (speedData.length == size) {
                speedData = Arrays.copyOf(speedData, 2 * size);
            }
            speedData[size++] = speedForIntervals;
        }

        speedData = Arrays.copyOfRange(speedData, 0, size);

        double[] powerData=new double[scooterDAOS.size()];

        size = 0;
        for(Float x : powerArrayList) {
            double powerForIntervals = Double.valueOf(x).doubleValue();
            if (powerData.length == size) {
                powerData = Arrays.copyOf(powerData, 2 * size);
            }
            powerData[size++] = powerForIntervals;
        }

        powerData = Arrays.copyOfRange(powerData, 0, size);

        mDescriptiveStatisticsSpeed = new DescriptiveStatistics(speedData);
        mDescriptiveStatisticsPower = new DescriptiveStatistics(powerData);

        // Max speed and min/max power are narrowed to float and cached; the full statistics
        // objects stay reachable through the two getters below.
        mMaxSpeedInKMPH = (float)mDescriptiveStatisticsSpeed.getMax();
        mMaxPowerInWatt = (float)mDescriptiveStatisticsPower.getMax();
        mMinPowerInWatt = (float)mDescriptiveStatisticsPower.getMin();
    }
    
    /**
     * Uses null as its marker, so unlike the float getters it triggers computeStatistics at most
     * once while the object is set.
     */
    public DescriptiveStatistics getDescriptiveStatisticsSpeed(){
        if(mDescriptiveStatisticsSpeed == null)
            computeStatistics();
        return mDescriptiveStatisticsSpeed;
    }

    /**
     * Energy = (end mileage − start mileage) / 1000 × energy factor × speed factor; e.g. mileages
     * 10000 and 12500 give 2.5, which with an energy factor of 10 and speed factor 1.0 yields 25.
     * Needs at least one entry in data, since getEndpoint and getStartPoint return null otherwise.
     */
    public float calculateEnergy() {
        return (float)(((double)(getEndpoint().getTotalMileage() - getStartPoint().getTotalMileage()) / 1000) * (double)AppUtils.getEnergyFactor() * (double)(getSpeedMultiplicationFactor()));
    }

    public DescriptiveStatistics getDescriptiveStatisticsPower() {
        if(mDescriptiveStatisticsPower == null){
            computeStatistics();
        }
        return  mDescriptiveStatisticsPower;
    }

    /**
     * A stored nonzero factor wins; a stored 0 means unset, and the factor is then looked up by
     * the trip's Name.
     */
    public float getSpeedMultiplicationFactor() {
        if(SpeedMultiplicationFactor != 0)
            return SpeedMultiplicationFactor;

        return AppUtils.getSpeedFactorForName(Name);
    }


    @Override
    public boolean equals(Object obj) {

        if(obj == this)
            return true;
        if(!(obj instanceof Trip))
            return false;

        Trip trip = (Trip) obj;

        return trip.id == this.id;

    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + Long.valueOf(id).hashCode();
        return result;
    }
}
