/*
 * Handles a version reply given as raw bytes. On success it resets the session's retry and timeout
 * counters and asks the session to read buttons for the given listener. Any exception in that path
 * is logged at WARNING and not rethrown.
 */
package dalvik.app.support;

import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class VersionResponseHandler implements Callback {
  public final EncryptedCommandChannel session;
  public final BaseTransport.PressListener listener;

  public VersionResponseHandler(EncryptedCommandChannel session, BaseTransport.PressListener listener) {
    this.session = session;
    this.listener = listener;
  }

  @Override
  public final void accept(Object value) {
    EncryptedCommandChannel session = this.session;
    BaseTransport.PressListener listener = this.listener;
    // The cast sits outside the try, so a value that is not a byte[] throws ClassCastException to
    // the caller instead of being logged.
    byte[] version = (byte[]) value;
    try {
      new String(version, StandardCharsets.UTF_8).trim();
      session.retryCount = 0;
      session.timeoutCount = 0;
      session.readButtons(listener);
    } catch (Exception e) {
      Logger.getLogger(VersionResponseHandler.class.getName())
          .log(Level.WARNING, "Button read after version response failed: " + String.valueOf(e), e);
    }
  }
}
