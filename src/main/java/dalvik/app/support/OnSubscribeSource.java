/*
 * Callback that pushes values into the given emitter when subscribed.
 */
package dalvik.app.support;

public interface OnSubscribeSource<T> {
   void subscribe(Marker3<T> emitter);
}
