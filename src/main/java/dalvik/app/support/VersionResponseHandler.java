package dalvik.app.support;

public final class VersionResponseHandler implements Callback {
  public final ScooterSession session;
  public final ScooterButtons.PressListener listener;

  public VersionResponseHandler(ScooterSession session, ScooterButtons.PressListener listener) {
    this.session = session;
    this.listener = listener;
  }

  @Override
  public final void accept(Object value) {
    ScooterSession session = this.session;
    ScooterButtons.PressListener listener = this.listener;
    // The cast sits outside the try, so a value that is not a byte array throws ClassCastException
    // to the caller.
    byte[] version = (byte[]) value;
    try {
      StringUtils.trim(new String(version, TextCharsets.DEFAULT)).toString();
      // Both counters reset only after the bytes decode without error, before the button read
      // begins.
      session.retryCount = 0;
      session.timeoutCount = 0;
      session.readButtons(listener);
    } catch (Exception e) {
      String.valueOf(e);
    }
  }
}
