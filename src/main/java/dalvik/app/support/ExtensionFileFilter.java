/*
 * FileFilter that accepts files by hidden status, directory status and case-insensitive extension.
 */
package dalvik.app.support;

import java.io.File;
import java.io.FileFilter;

public class ExtensionFileFilter implements FileFilter {
    public boolean directoriesOnly;
    public String[] extensions;
    public boolean showHidden;

    public ExtensionFileFilter(boolean directoriesOnly, boolean showHidden, String... extensions) {
        this.showHidden = showHidden;
        this.directoriesOnly = directoriesOnly;
        this.extensions = extensions;
    }

    @Override
    public boolean accept(File file) {
        if (!this.showHidden && file.isHidden()) {
            return false;
        }
        if (this.directoriesOnly && !file.isDirectory()) {
            return false;
        }
        // A null extensions array accepts anything that passed the hidden and directory checks.
        if (this.extensions == null) {
            return true;
        }
        // Directories are accepted without matching any extension.
        if (file.isDirectory()) {
            return true;
        }
        int i = file.getName().lastIndexOf(".");
        String extension = "";
        if (i >= 0) {
            extension = file.getName().substring(i);
        }
        // Drops the leading dot, so "a.tar.GZ" gives "GZ" and matches "gz". A name with no dot
        // gives "", which matches only an empty entry.
        if (extension.length() != 0) {
            extension = extension.substring(1);
        }
        for (String e : this.extensions) {
            if (extension.equalsIgnoreCase(e)) {
                return true;
            }
        }
        return false;
    }
}
