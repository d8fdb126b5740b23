/*
 * Callback interface that receives a single boolean result through onResult.
 */
package dalvik.app.support;

public interface BooleanCallback {
    void onResult(boolean booleanValue);
}
