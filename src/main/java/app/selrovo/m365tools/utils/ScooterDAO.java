/*
 * Holds one scooter telemetry reading as an ObjectBox entity and turns it into a multi-line trip
 * summary. The constructor fills the raw readings and stamps the current time.
 * ScooterDAOCursor.put reads the fields back through the getters to store them. The two ToMany
 * fields link a reading to its locations and trips. Values are kept at the scale the scooter
 * reports them in, so the getters and buildTripSummary divide by 100 or 1000 before showing them.
 */
package app.selrovo.m365tools.utils;

import dalvik.app.support.AppUtils;
import dalvik.app.support.ScooterDAOProperties;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import java.util.Locale;

@Entity
public final class ScooterDAO {
    /**
     * Set by ScooterDAOCursor.put after each store so that the ToMany relations can resolve
     * against the same store.
     */
    public transient BoxStore __boxStore;
    /**
     * A value of 0 means not yet stored; put writes back the ID the store assigns.
     */
    private long id;

    public float getSpeed() {
        return Speed;
    }

    public void setTimestamp(long timestamp) {
        this.Timestamp = timestamp;
    }

    /**
     * Speed is taken as an int and widened into the float field. RemainingMileage is a char
     * holding a raw count, not a character.
     */
    public ScooterDAO(short ampere, int speed, short batteryPercentage, short batteryVoltage,
                      short batteryCapacity, char remainingMileage, int totalMileage, short batteryTemperature, short escTemperature) {
        Ampere = ampere;
        Speed = speed;
        BatteryPercentage = batteryPercentage;
        BatteryVoltage = batteryVoltage;
        BatteryCapacity = batteryCapacity;
        RemainingMileage = remainingMileage;
        TotalMileage = totalMileage;
        BatteryTemperature = batteryTemperature;
        ESCTemperature = escTemperature;
        // The timestamp is the creation time of this object, not the time the scooter sampled the
        // values.
        Timestamp = System.currentTimeMillis();
    }

    public long getTimestamp() {
        return Timestamp;
    }

    public ScooterDAO() {
    }

    public float getBatteryPower() {
        // Both raw values are in hundredths, so each is scaled down by 100. For example, a voltage
        // of 3650 and a current of 250 give 36.5 × 250 / 100 = 91.25.
        return BatteryVoltage / 100 * Ampere / 100;
    }

    public Short getEscTemperature() {
        if (ESCTemperature == null) {
            return BatteryTemperature; // Falls back to the battery temperature when no ESC temperature is stored
        } else {
            return ESCTemperature;
        }
    }

    public float getSpeedKmh() {
        // For example, a raw speed of 15000 gives 15.0.
        return Speed / 1000F;
    }

    /**
     * Starts at 0 rather than null, so getEscTemperature falls back only when a null is stored or
     * set later.
     */
    private Short ESCTemperature = (short) 0;
    private float Ampere;
    private float Speed;
    private float BatteryPercentage;
    private float BatteryVoltage;
    private float BatteryCapacity;
    private char RemainingMileage;
    private int TotalMileage;
    private short BatteryTemperature;
    private long Timestamp;

    /**
     * Both relations are bound to this entity on construction and are written by the cursor after
     * the entity's own ID is known.
     */
    public ToMany<LocationDAO> locations = new ToMany<>(this, ScooterDAOProperties.locationsRelation);
    public ToMany<Trip> trips= new ToMany<>(this, ScooterDAOProperties.tripsRelation);

    public short getBatteryTemperature() {
        return BatteryTemperature;
    }

    public long getId() {
        return this.id;
    }

    public int getTotalMileage() {
        return this.TotalMileage;
    }

    public float getAmpere() {
        return this.Ampere;
    }

    public float getBatteryCapacity() {
        return this.BatteryCapacity;
    }

    public float getBatteryVoltage() {
        return this.BatteryVoltage;
    }

    public float getBatteryPercentage() {
        return this.BatteryPercentage;
    }

    public ToMany<Trip> getTrips() {
        return this.trips;
    }

    public char getRemainingMileage() {
        return this.RemainingMileage;
    }

    /**
     * Builds the lines in a fixed order: speed and power, then voltage and capacity, then battery
     * percent and temperature, then range and ESC temperature. An optional block taken from the
     * first stored location comes last. Each trip field that is 0 is replaced by a per-model or
     * global default from AppUtils.
     */
    public String buildTripSummary(String model, Trip trip) {
        StringBuilder sb = new StringBuilder();
        float rangeFactor = trip.ScooterCustomRange == 0f ?
                AppUtils.estimateRange(model) : trip.ScooterCustomRange;
        // The range factor is the custom (or model) range divided by the default maximum range.
        // For example, 45 / 30 gives 1.5.
        rangeFactor /= (trip.ScooterDefaultMaxRangeEstimation == 0f ?
                AppUtils.defaultMaxRange() : trip.ScooterDefaultMaxRangeEstimation);
        // A zero or undefined denominator leaves NaN or infinity, so the factor resets to 1 and
        // the raw remaining mileage is shown unscaled.
        if (Float.isNaN(rangeFactor) || Float.isInfinite(rangeFactor))
            rangeFactor = 1f;
        float multFactor = trip.SpeedMultiplicationFactor == 0f ?
                AppUtils.speedMultiplier(model) : trip.SpeedMultiplicationFactor;
        // Speed and power repeat the formulas of getSpeedKmh and getBatteryPower. Only speed is
        // scaled by the unit factor and the trip multiplier.
        sb.append(String.format(Locale.getDefault(), "%s%.1f%s %s%.1f%s%n", "\uD83D\uDCA8",
                AppUtils.getUnitFactor() * (Speed / 1000F) * multFactor,
                AppUtils.unitLabel(AppUtils.Unit.SPEED),
                "\uD83D\uDCA1", BatteryVoltage / 100 * Ampere / 100,
                AppUtils.unitLabel(AppUtils.Unit.POWER)));
        sb.append(String.format(Locale.getDefault(), "%s%.2f%s %.0f%s%n", "\u26A1",
                BatteryVoltage / 100,
                AppUtils.unitLabel(AppUtils.Unit.VOLTAGE),
                BatteryCapacity, AppUtils.unitLabel(AppUtils.Unit.CAPACITY)));
        // BatteryPercentage is formatted with %s, so it prints in Float.toString form, such as
        // 85.0, instead of the fixed decimals used elsewhere.
        sb.append(String.format(Locale.getDefault(), "%s%s%s%s", "\uD83D\uDD0B",
                BatteryPercentage,
                AppUtils.unitLabel(AppUtils.Unit.PERCENT), "\uD83C\uDF21\uFE0F"));
        sb.append(String.format(Locale.getDefault(), "%.0f%s%s",
                AppUtils.useFahrenheit() ?
                        AppUtils.convertTemperature(BatteryTemperature) : BatteryTemperature,
                AppUtils.unitLabel(AppUtils.Unit.BATTERY_TEMPERATURE), " \uD83D\uDD0C"));
        // Remaining mileage is in hundredths. For example, 1234 with a factor of 1.5 gives 12.34 ×
        // 1.5 = 18.51 before the unit factor is applied.
        sb.append(String.format(Locale.getDefault(), "%.1f%s%n%s%.0f%s",
                AppUtils.getUnitFactor() * (RemainingMileage / 100F) * rangeFactor,
                AppUtils.unitLabel(AppUtils.Unit.DISTANCE),
                "\uD83C\uDF21\uFE0F", AppUtils.useFahrenheit() ?
                        AppUtils.convertTemperature(getEscTemperature()) : (float) getEscTemperature(),
                AppUtils.unitLabel(AppUtils.Unit.ESC_TEMPERATURE)));
        // The altitude, GPS speed and total-distance line appears only when at least one location
        // is linked.
        if (locations.size() > 0) {
            LocationDAO firstLocation = locations.get(0);
            // The location speed is multiplied by 3.6, a m/s to km/h conversion. The total mileage
            // is divided by 1000 after the speed multiplier is applied.
            sb.append(String.format(Locale.getDefault(), "%s%.1f%s%n%s%.1f%s %s%.1f%s",
                    "\uD83D\uDDFB",
                    firstLocation.Altitude,
                    AppUtils.unitLabel(AppUtils.Unit.ALTITUDE),
                    "\uD83D\uDCE1",
                    firstLocation.Speed * 3.6 * AppUtils.getUnitFactor(),
                    AppUtils.unitLabel(AppUtils.Unit.SPEED),
                    "\uD83D\uDEE3",
                    AppUtils.getUnitFactor() * (TotalMileage * multFactor) / 1000F,
                    AppUtils.unitLabel(AppUtils.Unit.TOTAL_DISTANCE)));
        }
        return sb.toString();
    }

    public void setId(long id) {
        this.id = id;
    }
}
