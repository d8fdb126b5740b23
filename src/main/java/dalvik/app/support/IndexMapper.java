/*
 * A ValueQueue that can also translate an index through mapIndex.
 */
package dalvik.app.support;

public interface IndexMapper<T> extends ValueQueue<T> {
    int mapIndex(int index);
}
