/*
 * Immutable holder for a timeout amount, its unit and a scheduler. toString prints only value and
 * unit, for example {value=10, timeUnit=SECONDS}.
 */
package dalvik.app.support;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public class Timeout {

    public final long timeoutValue;
    public final TimeUnit timeUnit;
    public final Scheduler scheduler;

    public Timeout(long timeout, TimeUnit timeUnit, Scheduler scheduler) {
        timeoutValue = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public String toString() {
        return
            Messages.builder("{value=")
            .append(timeoutValue)
            .append(", timeUnit=")
            .append(timeUnit)
            .append('}')
            .toString();
    }
}
