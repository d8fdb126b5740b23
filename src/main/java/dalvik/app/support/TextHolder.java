/*
 * Mutable holder for a single string, which starts as null.
 */
package dalvik.app.support;

public final class TextHolder {
   public String text;
}
