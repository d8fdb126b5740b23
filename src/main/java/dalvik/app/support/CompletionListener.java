/*
 * Callback with separate success and failure notifications.
 */
package dalvik.app.support;

public interface CompletionListener {
   void onSuccess();
   void onFailure();
}
