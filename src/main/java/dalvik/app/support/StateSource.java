/*
 * Interface exposing two boolean state queries, each answered independently by implementers.
 */
package dalvik.app.support;

public interface StateSource {
    boolean isFirstState();
    boolean isSecondState();
}
