/*
 * Mapper that applies a timeout to a DataStream. It reads the millisecond duration and the owner's
 * scheduler from the shared TimeoutHolder on every apply call.
 */
package dalvik.app.support;

import java.util.concurrent.TimeUnit;

public class TimeoutFunction implements Mapper {
    public final TimeoutHolder holder;

    public TimeoutFunction(TimeoutHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object apply(Object upstream) {
        DataStream stream = (DataStream) upstream;
        return stream.timeout(holder.timeout, TimeUnit.MILLISECONDS, holder.owner.scheduler);
    }
}
