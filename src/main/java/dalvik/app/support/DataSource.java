/*
 * Marker interface that extends Source and adds no members.
 */
package dalvik.app.support;

public interface DataSource extends Source {
}
