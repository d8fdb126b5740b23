/*
 * Contract for an operation that can be stopped by calling cancel().
 */
package dalvik.app.support;

public interface Cancellable {
    void cancel();
}
