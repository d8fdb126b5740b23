/*
 * Predicate that accepts each Long item while the state source reports not done, ignoring the
 * item's value.
 */
package dalvik.app.support;

public final class InvertedLongFilter implements Predicate {
    public final StateSource state;

    public InvertedLongFilter(StateSource source) {
        this.state = source;
    }

    @Override
    public boolean test(Object o) {
        Long aLong = (Long) o;
        return !this.state.isDone();
    }
}
