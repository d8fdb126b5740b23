/*
 * Immutable holder of an error with its data and context objects; no field keeps the source
 * argument.
 */
package dalvik.app.support;

public final class ErrorPayload {

    public final Throwable error;

    public final Object data;

    public final Object context;

    public ErrorPayload(Object source, Throwable error, Object data, Object context) {
        this.error = error;
        this.data = data;
        this.context = context;
    }
}
