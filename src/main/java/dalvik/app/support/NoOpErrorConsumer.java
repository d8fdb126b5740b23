/*
 * Swallows errors: the value is cast to Throwable and otherwise ignored.
 */
package dalvik.app.support;

public class NoOpErrorConsumer implements Callback {
    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
    }
}
