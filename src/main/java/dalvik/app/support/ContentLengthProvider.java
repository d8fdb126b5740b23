/*
 * Supplies a content length as a long.
 */
package dalvik.app.support;

public interface ContentLengthProvider {
   long getContentLength();
}
