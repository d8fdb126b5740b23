/*
 * Error callback that casts its argument to Throwable; any other type throws ClassCastException.
 */
package dalvik.app.support;

public class LoggingErrorConsumer implements Callback {
    @Override
    public void accept(Object obj) {
        Throwable e = (Throwable) obj;
        String lookup = StringPool.lookup(-8577427048537330717L);
        e.getMessage();
    }
}
