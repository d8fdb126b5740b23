/*
 * One HTTP call: it builds the ordered interceptor list and runs the request through it. The order
 * is the client's interceptors, retry and follow-up, bridge, cache, connect, the client's network
 * interceptors (skipped for web sockets) and finally the server call. clone creates a fresh call
 * for the same request.
 */
package dalvik.app.support;

import java.io.IOException;
import java.util.ArrayList;

public final class RealCall implements Call {
   public final HttpClient client;
   public final RetryInterceptor retryAndFollowUp;
   public final Request originalRequest;
   public final boolean forWebSocket;
   public boolean executed;

   public EventListener eventListener;

   public RealCall(HttpClient client, Request originalRequest, boolean forWebSocket) {
      super();
      this.client = client;
      this.originalRequest = originalRequest;
      this.forWebSocket = forWebSocket;
      // Each call gets its own retry and follow-up interceptor.
      this.retryAndFollowUp = new RetryInterceptor(client, forWebSocket);
   }

   public Response getResponseWithInterceptorChain() throws IOException {
      ArrayList<Interceptor> interceptors = new ArrayList<>();
      interceptors.addAll(this.client.interceptors);
      interceptors.add(this.retryAndFollowUp);
      interceptors.add(new BridgeInterceptor(this.client.cookieJar));
      Cache cache = this.client.cache;
      // Without a client cache, the cache interceptor receives a null store.
      interceptors.add(new CacheInterceptor(cache != null ? cache.store : null));
      interceptors.add(new ConnectInterceptor(this.client));
      // Network interceptors are skipped for web sockets.
      if (!this.forWebSocket) {
         interceptors.addAll(this.client.networkInterceptors);
      }

      interceptors.add(new CallServerInterceptor(this.forWebSocket));
      Request request = this.originalRequest;
      HttpClient httpClient = this.client;
      // The chain starts at index 0 with no stream allocation, codec or connection, and takes its
      // timeouts from the client.
      return (new InterceptorChain(interceptors, null, null, null, 0, request, this, this.eventListener, httpClient.connectTimeout, httpClient.readTimeout, httpClient.writeTimeout)).proceed(request);
   }

   @Override
   public Object clone() {
      RealCall call = new RealCall(this.client, this.originalRequest, this.forWebSocket);
      // The factory must be an EventListenerHolder or this throws ClassCastException. The executed
      // flag is not copied, so the clone starts fresh.
      call.eventListener = ((EventListenerHolder)this.client.eventListenerFactory).listener;
      return call;
   }

   public final class AsyncCall extends BackgroundTask {
      @Override
      public void execute() {
         try {
            throw null;
         } catch (Throwable e) {
            throw null;
         }
      }

      protected AsyncCall() {
         super(null, null);
      }
   }
}
