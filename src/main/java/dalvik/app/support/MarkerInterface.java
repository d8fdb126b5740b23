/*
 * Empty interface with no members, usable only as a type tag.
 */
package dalvik.app.support;

public interface MarkerInterface {
}
