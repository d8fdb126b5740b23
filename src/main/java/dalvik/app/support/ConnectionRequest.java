/*
 * Groups a request callback with the raw connection it runs on and the response it produces as one
 * immutable value; every stored field is set once in the constructor.
 */
package dalvik.app.support;

/**
 * Connection request.
 */
public final class ConnectionRequest {

    /**
     * The request.
     */
    public final RequestCallback request;
    /**
     * The underlying connection.
     */
    public final RawConnection connection;

    public final Response response;

    /**
     * The params argument is accepted here but not stored in any field.
     */
    public ConnectionRequest(RequestCallback request, ConnectionParams params, RawConnection connection,
        Response response) {
        this.request = request;
        this.connection = connection;
        this.response = response;
    }
}
