/*
 * Declares no methods, so implementing it only adds the type.
 */
package dalvik.app.support;

public interface Marker {

}
