// Stand-in for the Android Support Library's ExifInterface (com.android.support:exifinterface 27.1.0, not served
// here), through which the served Picasso reads a file's orientation; the platform's ExifInterface reads the tags.
package android.support.media;

import java.io.IOException;

public class ExifInterface {
    private final android.media.ExifInterface exif;

    public ExifInterface(String filename) throws IOException {
        exif = new android.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
