/*
 * Empty generic marker interface; implementing it adds no methods or behaviour.
 */
package dalvik.app.support;

public interface Marker6<T> {

}
