/*
 * Small functional helpers: an argument check that returns its input when it is positive, and a
 * shared identity Function.
 */
package dalvik.app.support;

import io.reactivex.functions.Function;

public final class Functions {

    public static int requirePositive(int value, String name) {
        // Zero counts as invalid, so requirePositive(0, "n") throws with the message "n > 0
        // required but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static final Function<Object, Object> IDENTITY = new IdentityFunction();

    public static final class IdentityFunction implements Function<Object, Object> {
        @Override
        public Object apply(Object value) {
            return value;
        }
    }
}
