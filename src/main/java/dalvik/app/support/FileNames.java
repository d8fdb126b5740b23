package dalvik.app.support;

/** Names of backup files. */
public final class FileNames {
    private FileNames() {
    }

    /** The last part of a path, with characters that are not letters, digits, '.', '_' or '-' made '_'. */
    public static String sanitize(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
