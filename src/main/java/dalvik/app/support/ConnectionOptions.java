/*
 * Immutable holder of cleartext and TLS flags plus a pinner config.
 */
package dalvik.app.support;

public class ConnectionOptions {
   public final PinnerConfig pinner;
   public final boolean cleartextAllowed;
   public final boolean tlsEnabled;

   public ConnectionOptions(boolean cleartextAllowed, boolean tlsEnabled, PinnerConfig pinner) {
      this.cleartextAllowed = cleartextAllowed;
      this.tlsEnabled = tlsEnabled;
      this.pinner = pinner;
   }
}
