package dalvik.app.support;

/** A statistic fed one value at a time (RunningStatistics and its subclasses). */
public abstract class Statistic {
    /** Forgets every value added so far. */
    public abstract void clear();

    /** How many values have been added since the last clear. */
    public abstract long getCount();

    /** The mean of the values added. */
    public abstract double getMean();

    /** Adds one value. */
    public abstract void addValue(double value);
}
