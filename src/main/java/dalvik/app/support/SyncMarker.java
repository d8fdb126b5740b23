/*
 * Empty interface with no methods; implementing it adds only a type.
 */
package dalvik.app.support;

public interface SyncMarker {}
