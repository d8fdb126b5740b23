/*
 * Callable that, on each call, reads the service list from the gatt field of the mapper's owner
 * and wraps it in a new ListWrapper.
 */
package dalvik.app.support;

import java.util.concurrent.Callable;

public class ServicesCallable implements Callable {
    public final DelayedMapper mapper;

    public ServicesCallable(DelayedMapper delayedMapper) {
        this.mapper = delayedMapper;
    }

    @Override
    public Object call() {
        return new ListWrapper(this.mapper.owner.gatt.getServices());
    }
}
