/*
 * Wraps a tag string, and null is rejected at construction.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;

public final class LogTag {
   public final String tag;

   public LogTag(String tag) {
      super();
      Intrinsics.checkNotNullParameter(tag, "tag");
      this.tag = tag;
   }
}
