/*
 * HTTP response message made from a protocol version and a status code, whose status line is built
 * lazily. getStatusLine caches a BasicStatusInfo, using HttpProtocols.DEFAULT_VERSION when no
 * version was given. toString prints that line followed by the header group.
 */
package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

import org.apache.http.message.AbstractHttpMessage;

public class HttpResponseImpl extends AbstractHttpMessage implements ResponseMessage {
   public StatusInfo statusLine;
   public ProtocolInfo protocolVersion;
   public int statusCode;
   public String reasonPhrase;

   public HttpResponseImpl(ProtocolInfo ver, int code, String reason) {
      zzvo.OOOO0OO00OO0O0O00000(code, "Status code");
      this.statusLine = null;
      this.protocolVersion = ver;
      this.statusCode = code;
      // the given reason is not stored
      this.reasonPhrase = null;
   }

   public StatusInfo getStatusLine() {
      // The cache is never reset, so changing the public fields after the first call does not
      // change the returned line.
      if (this.statusLine == null) {
         this.statusLine = new BasicStatusInfo(this.protocolVersion != null ? this.protocolVersion : HttpProtocols.DEFAULT_VERSION, this.statusCode, this.reasonPhrase != null ? this.reasonPhrase : null);
      }

      return this.statusLine;
   }

   @Override
   public String toString() {
      return this.getStatusLine() + " " + this.headergroup;
   }
}
