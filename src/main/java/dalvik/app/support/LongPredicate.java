/*
 * Stateless predicate shared through INSTANCE. It uses its argument only for a cast to Long, and
 * passes whenever ScooterManager's state is enabled, otherwise only while ScooterManager is not
 * connected.
 */
package dalvik.app.support;

public final class LongPredicate implements ValuePredicate {
    public static final LongPredicate INSTANCE = new LongPredicate();

    @Override
    public final boolean test(Object value) {
        Long it = (Long) value;
        boolean result;

        if (ScooterManager.state.enabled)
            result = true;
        else {
            result = ScooterManager.isConnected();
            result = !result;
        }

        return result;
    }
}
