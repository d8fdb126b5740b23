/*
 * Marker subtype of BaseCallback that declares no members of its own.
 */
package dalvik.app.support;

public interface RequestCallback extends BaseCallback {
}
