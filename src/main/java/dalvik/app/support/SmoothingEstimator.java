/*
 * Extends WeightedMovingAverage with its own estimate, which getMean returns in place of the
 * inherited mean. addValue resets state on the first sample, feeds the value to the parent, then
 * updates estimate from the parent's correction, trend and delta.
 */
package dalvik.app.support;

import java.io.Serializable;

public class SmoothingEstimator extends WeightedMovingAverage implements Serializable
{

	public double estimate = Double.NaN;
	public double variance = Double.NaN;

	@Override
	public void clear() {
		super.clear();
		estimate = Double.NaN;
		variance = Double.NaN;
	}

	@Override
	public double getMean() {
		return estimate;
	}

	@Override
	public void addValue( double x ) {
		if( count < 1 ) {
			mean = 0;
			trend = 0;
			estimate = 0;
		}

		// Kept before super.addValue runs, so the update below uses the trend from before this
		// sample.
		final double lastTrend = trend;
		super.addValue(x);
		variance = correction * correction;
		final double n = count;
		estimate = estimate - 3 * correction * lastTrend + (n - 2.0) * (n - 1.0) * variance * delta;
	}
}
