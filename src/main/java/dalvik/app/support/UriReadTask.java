/*
 * Reads a content URI in two passes through the resolver: a query for the display name, then a
 * stream of the whole content decoded as UTF-8, which are returned together as a DriveInfo.
 * Try-with-resources closes both the cursor and the stream.
 */
package dalvik.app.support;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/** Reads an opened document: its display name and its content as text. */
public final class UriReadTask implements Callable<DriveInfo> {
    public final ContentResolver resolver;
    public final Uri uri;

    public UriReadTask(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public DriveInfo call() throws IOException {
        String name;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            // A null cursor, or one with no rows, ends the call with IOException before any
            // content is opened.
            if (cursor == null || !cursor.moveToFirst()) throw new IOException("Empty cursor returned for file.");
            name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            // The whole document is read into memory in one call, so its size bounds memory use.
            if (in == null) throw new IOException("Cannot open " + uri);
            return new DriveInfo(name, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
