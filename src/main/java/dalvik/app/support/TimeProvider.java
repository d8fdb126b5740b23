/*
 * An abstract clock that subclasses implement by returning a time value in milliseconds.
 */
package dalvik.app.support;

public abstract class TimeProvider {

    public abstract long getTimeMillis();
}
