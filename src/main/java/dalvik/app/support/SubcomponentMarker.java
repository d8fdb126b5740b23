/*
 * Empty interface that declares no methods, so implementing it adds no behaviour.
 */
package dalvik.app.support;

public interface SubcomponentMarker {}
