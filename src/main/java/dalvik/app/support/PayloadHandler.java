/*
 * Callback interface that receives a Payload through handle.
 */
package dalvik.app.support;

public interface PayloadHandler {
  void handle(Payload payload);
}
