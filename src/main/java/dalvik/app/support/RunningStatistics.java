package dalvik.app.support;

import java.io.Serializable;

public class RunningStatistics extends Statistic implements Serializable {

    public double mean = Double.NaN;

    public double delta = Double.NaN;

    public double correction = Double.NaN;

    public long count = 0;
    /**
     * Clear all values
     */
    @Override
    public void clear() {
        count = 0;
        mean = Double.NaN;
        delta = Double.NaN;
        correction = Double.NaN;
    }

    @Override
    public long getCount() {
        return count;
    }

    @Override
    public double getMean() {
        return mean;
    }

    /**
     * Adds a value to the running mean.
     *
     * @param pValue value to add to the running mean
     */
    @Override
    public void addValue( final double pValue) {
        // Mean starts as NaN, so it is set to zero before the first value is added.
        if (count == 0L) {
            mean = 0.0D;
        }
        // Welford-style update: count is incremented before dividing. E.g. mean 2, count 1, add 4:
        // delta 2, correction 1, mean becomes 3.
        mean += (correction = (delta = pValue - mean) / ++count);
    }
}
