package dalvik.app.support;

/**
 * Marker interface with no members; implementing it adds no behaviour.
 * Declares no members, so implementing it adds no methods.
 */
public interface EmptyMarker {}
