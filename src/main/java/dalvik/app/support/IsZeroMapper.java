/*
 * Maps a Long to whether it equals zero, e.g. 0L gives true and 3L false.
 */
package dalvik.app.support;

import io.reactivex.functions.Function;

public final class IsZeroMapper implements Function {

    @Override
    public Object apply(Object value) {
        return ((Long) value).longValue() == 0L;
    }
}
