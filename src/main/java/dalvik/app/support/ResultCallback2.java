/*
 * Single-method callback that is handed a Result object.
 */
package dalvik.app.support;

public interface ResultCallback2 {
    void onResult(Result result);
}
