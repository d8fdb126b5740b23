/*
 * Turns the caller's request into the request sent over the network by filling in headers the
 * caller left out. It sets Content-Length or chunked Transfer-Encoding from the body length, and
 * adds Host, Connection: Keep-Alive, Accept-Encoding: gzip, Cookie and User-Agent when missing. It
 * then calls the next link of the chain and gives the response headers to the cookie jar. The
 * response is rebuilt with the caller's original request attached. When this interceptor added
 * gzip itself and the server answered with a gzip body, the body is decompressed transparently.
 */
package dalvik.app.support;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

public final class BridgeInterceptor implements Interceptor {
   public final CookieJar cookieJar;

   public BridgeInterceptor(CookieJar cookieJar) {
      super();
      this.cookieJar = cookieJar;
   }

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      // Only works inside InterceptorChain; any other Chain implementation throws
      // ClassCastException here.
      InterceptorChain realChain = (InterceptorChain) chain;
      Request userRequest = realChain.request;
      Request.Builder requestBuilder = new Request.Builder(userRequest);
      RequestBody requestBody = userRequest.body;
      if (requestBody != null) {
         // The body must be a SizedRequestBody, and a length of -1 means unknown.
         long contentLength = ((SizedRequestBody) requestBody).contentLength;
         // A known length such as 42 yields "Content-Length: 42", and Transfer-Encoding is removed
         // so both headers are never sent together.
         if (contentLength != -1) {
            requestBuilder.header("Content-Length", Long.toString(contentLength));
            requestBuilder.headers.removeAll("Transfer-Encoding");
         } else {
            // Unknown length: the pair is validated, any old value is removed and "chunked" is
            // appended directly to namesAndValues. Content-Length is then dropped.
            Headers.Builder headers = requestBuilder.headers;
            headers.checkNameAndValue("Transfer-Encoding", "chunked");
            headers.removeAll("Transfer-Encoding");
            headers.namesAndValues.add("Transfer-Encoding");
            headers.namesAndValues.add("chunked");
            requestBuilder.headers.removeAll("Content-Length");
         }
      }

      if (userRequest.headers.get("Host") == null) {
         requestBuilder.header("Host", HttpUtil.hostHeader(userRequest.url, false));
      }

      if (userRequest.headers.get("Connection") == null) {
         Headers.Builder headers = requestBuilder.headers;
         headers.checkNameAndValue("Connection", "Keep-Alive");
         headers.removeAll("Connection");
         headers.namesAndValues.add("Connection");
         headers.namesAndValues.add("Keep-Alive");
      }

      boolean transparentGzip = false;
      // Gzip is requested only when the caller set neither Accept-Encoding nor Range, so a caller
      // who did gets the body exactly as the server sent it.
      if (userRequest.headers.get("Accept-Encoding") == null && userRequest.headers.get("Range") == null) {
         transparentGzip = true;
         Headers.Builder headers = requestBuilder.headers;
         headers.checkNameAndValue("Accept-Encoding", "gzip");
         headers.removeAll("Accept-Encoding");
         headers.namesAndValues.add("Accept-Encoding");
         headers.namesAndValues.add("gzip");
      }

      // Only the no-cookies jar is supported, so the cookie list is always empty.
      Objects.requireNonNull((CookieJar.NoCookies) this.cookieJar);
      List<Cookie> cookies = Collections.emptyList();
      if (!cookies.isEmpty()) {
         // Joins pairs as "name=value" separated by "; ", e.g. "a=1; b=2".
         StringBuilder cookieHeader = new StringBuilder();
         int size = cookies.size();
         for (int i = 0; i < size; i++) {
            if (i > 0) {
               cookieHeader.append("; ");
            }
            Cookie cookie = cookies.get(i);
            cookieHeader.append(cookie.name);
            cookieHeader.append('=');
            cookieHeader.append(cookie.value);
         }
         requestBuilder.header("Cookie", cookieHeader.toString());
      }

      if (userRequest.headers.get("User-Agent") == null) {
         Headers.Builder headers = requestBuilder.headers;
         headers.checkNameAndValue("User-Agent", "okhttp/3.10.0");
         headers.removeAll("User-Agent");
         headers.namesAndValues.add("User-Agent");
         headers.namesAndValues.add("okhttp/3.10.0");
      }

      // The rewritten request travels on with the chain's current stream allocation, codec and
      // connection.
      Response networkResponse = realChain.proceedWith(requestBuilder.build(), realChain.streamAllocation, realChain.codec, realChain.connection);
      HttpHeaders.receiveHeaders(this.cookieJar, userRequest.url, networkResponse.headers);
      Response.Builder responseBuilder = new Response.Builder(networkResponse);
      // The response reports the caller's request, not the one with the added headers.
      responseBuilder.request = userRequest;
      if (transparentGzip) {
         String contentEncoding = networkResponse.headers.get("Content-Encoding");
         // Content-Encoding is compared case-insensitively, and responses without a body are left
         // alone.
         if ("gzip".equalsIgnoreCase(contentEncoding) && HttpHeaders.hasBody(networkResponse)) {
            Source source = networkResponse.body.source();
            GzipSource gzipSource = new GzipSource(source);
            // Content-Encoding and Content-Length no longer describe the decompressed bytes, so
            // both are removed and the rest is copied into a fresh builder.
            Headers.Builder builder = networkResponse.headers.newBuilder();
            builder.removeAll("Content-Encoding");
            builder.removeAll("Content-Length");
            List namesAndValues = builder.namesAndValues;
            String[] strippedValues = (String[]) namesAndValues.toArray(new String[namesAndValues.size()]);
            Headers.Builder strippedHeaders = new Headers.Builder();
            Collections.addAll(strippedHeaders.namesAndValues, strippedValues);
            responseBuilder.headers = strippedHeaders;
            String contentType = networkResponse.headers.get("Content-Type");
            Logger logger = IoUtils.logger;
            BufferedSource bufferedSource = new BufferedSource(gzipSource);
            // Length is -1 because the decompressed size is only known after reading.
            responseBuilder.body = new StreamResponseBody(contentType, -1L, bufferedSource);
         }
      }

      return responseBuilder.build();
   }
}
