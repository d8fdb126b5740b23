package dalvik.app.support;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface EmptyMarker {
}
