/*
 * File filter that always accepts non-hidden files and accepts hidden ones only when includeHidden
 * is set.
 */
package dalvik.app.support;

import java.io.File;
import java.io.FileFilter;

public final class HiddenFileFilter implements FileFilter {
   public final boolean includeHidden;

   @Override
   public final boolean accept(File pathname) {
      boolean includeHidden = this.includeHidden;
      // With includeHidden false, a hidden file gives false and a visible one gives true.
      return !pathname.isHidden() || includeHidden;
   }

   public HiddenFileFilter(boolean includeHidden) {
      super();
      this.includeHidden = includeHidden;
   }
}
