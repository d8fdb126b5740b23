/*
 * Forwards each boolean result to a delegate, then checks a sliding window of five timestamps. If
 * the oldest of the five is under 30 seconds old, it throws BleScanException carrying the time
 * that slot frees up. Otherwise it overwrites that slot with the current time.
 */
package dalvik.app.support;

import com.polidea.rxandroidble2.exceptions.BleScanException;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PairHolder implements BooleanCallback {

    public static final long WINDOW_MILLIS = TimeUnit.SECONDS.toMillis(30);

    public final BooleanDelegate delegate;
    public final DispatcherSource scheduler;
    public final long[] timestamps = new long[5];

    public PairHolder(BooleanDelegate delegate, DispatcherSource scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }

    @Override
    public void onResult(boolean result) {
        delegate.onResult(result);

        // The loop picks the oldest slot, and the strict comparison keeps the lowest index on
        // ties. For example, with {10,5,5,20,30}, index 1 is chosen.
        long min = Long.MAX_VALUE;
        int index = -1;
        for (int i = 0; i < 5; i++) {
            long ts = timestamps[i];
            if (ts < min) {
                min = ts;
                index = i;
            }
        }
        long lastTimestamp = timestamps[index];
        Objects.requireNonNull(scheduler);
        long now = TimeUnit.MILLISECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        // Example: if the oldest stamp is 1,000 ms and now is 20,000 ms, then 19,000 < 30,000, so
        // the exception reports 31,000 as the retry time.
        if (now - lastTimestamp < WINDOW_MILLIS) {
            throw new BleScanException(Integer.MAX_VALUE - 1, new Date(lastTimestamp + WINDOW_MILLIS));
        } else {
            timestamps[index] = now;
        }
    }
}
