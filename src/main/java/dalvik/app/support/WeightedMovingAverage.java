/*
 * Running statistic whose reported mean is a separate trend value, updated after each addValue
 * from the parent's count, delta and correction fields.
 */
package dalvik.app.support;

import java.io.Serializable;

public class WeightedMovingAverage extends RunningStatistics implements Serializable {
    public double trend = Double.NaN;

    @Override
    public void clear() {
        super.clear();
        // NaN marks the empty state, so getMean returns NaN after clear.
        this.trend = Double.NaN;
    }

    @Override
    public double getMean() {
        return this.trend;
    }

    @Override
    public void addValue(double value) {
        long count = this.count;
        if (count < 1) {
            this.trend = 0.0d;
            this.mean = 0.0d;
        }
        super.addValue(value);
        this.trend += ((double) (this.count - 1)) * this.delta * this.correction;
    }
}
