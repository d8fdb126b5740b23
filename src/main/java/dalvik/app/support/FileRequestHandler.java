/*
 * Serves image requests whose URI uses the file scheme. It opens the content through the context's
 * content resolver, reports it as loaded from disk, and passes on the EXIF Orientation tag read
 * from the URI path.
 */
package dalvik.app.support;

import android.content.Context;
import android.net.Uri;

import dalvik.app.support.ImageLoader.LoadedFrom;
import dalvik.app.support.RequestHandler.LoadResult;

import java.io.FileNotFoundException;

import static dalvik.app.support.ImageLoader.LoadedFrom.DISK;

public class FileRequestHandler extends ContentStreamHandler {
  public FileRequestHandler(Context context) {
    super(context);
  }

  @Override public boolean canHandle(Request data) {
    // The comparison is case-sensitive, and a URI without a scheme is never handled.
    return "file".equals(data.uri.getScheme());
  }

  @Override public LoadResult load(Request request, int networkPolicy) throws FileNotFoundException {
    Source source = Streams.source(context.getContentResolver().openInputStream(request.uri));
    LoadedFrom loadedFrom = DISK;
    Uri uri = request.uri;
    // Stays 1 when the Orientation tag is missing or cannot be parsed as a number.
    int exifRotation = 1;
    ExifInfo exifInterface = new ExifInfo(uri.getPath());
    ExifInfo.Attribute attribute = exifInterface.getAttribute("Orientation");
    if (attribute != null) {
      try {
        exifRotation = attribute.getIntValue(exifInterface.byteOrder);
      } catch (NumberFormatException ignored) {
      }
    }
    return new LoadResult(null, source, loadedFrom, exifRotation);
  }
}
