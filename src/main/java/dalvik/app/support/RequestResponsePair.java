/*
 * Holds a request callback and its response together in final fields set once.
 */
package dalvik.app.support;

public class RequestResponsePair {
    public final RequestCallback request;
    public final Response response;

    public RequestResponsePair(RequestCallback requestCallback, Response response) {
        this.request = requestCallback;
        this.response = response;
    }
}
