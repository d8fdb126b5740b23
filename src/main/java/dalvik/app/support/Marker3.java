/*
 * Generic interface that declares no members, so implementing it adds no methods.
 */
package dalvik.app.support;

public interface Marker3<T> {
}
