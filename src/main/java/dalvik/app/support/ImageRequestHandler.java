/*
 * Base for image loaders. A subclass says which Request it canHandle and loads it into a
 * LoadResult, which holds either a decoded Bitmap or a Source to read, plus its origin and EXIF
 * rotation. Retry is off unless a subclass overrides it: zero retries, and supportsRetry and
 * shouldRetry return false. The static helpers prepare BitmapFactory.Options. createDecodeOptions
 * may ask for a bounds-only pass, and calculateInSampleSize then picks the downsampling factor and
 * switches bounds-only off for the real decode.
 */
package dalvik.app.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.Objects;

public abstract class ImageRequestHandler {

    public static final class LoadResult {
        public final Bitmap bitmap;
        public final int exifRotation;
        public final Priority.LoadedFrom loadedFrom;
        public final Source source;

        /**
         * The result holds only a source, with no bitmap and a rotation of 0. A null source fails
         * requireNonNull before the other constructor runs.
         */
        public LoadResult(Source source, Priority.LoadedFrom loadedFrom) {
            this((Bitmap) null, (Source) Objects.requireNonNull(source, "source == null"), loadedFrom, 0);
        }

        public LoadResult(Bitmap bitmap, Source source, Priority.LoadedFrom loadedFrom, int exifRotation) {
            // Exactly one of bitmap and source must be set
            if (bitmap != null ? !(source == null) : source == null) {
                throw new AssertionError();
            }
            this.bitmap = bitmap;
            this.source = source;
            this.loadedFrom = (Priority.LoadedFrom) Objects.requireNonNull(loadedFrom, "loadedFrom == null");
            this.exifRotation = exifRotation;
        }
    }

    public abstract boolean canHandle(Request data);

    public int getRetryCount() {
        return 0;
    }

    public abstract LoadResult load(Request data, int networkPolicy) throws IOException;

    public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
        return false;
    }

    public boolean supportsRetry() {
        return false;
    }

    /**
     * The sample size is the floored ratio of image size to requested size, not a power of two.
     * Example: 4000x3000 into 1000x600 gives a width ratio of 4 and a height ratio of 5.
     * centerInside takes 5, otherwise 4 is used. A zero requested side leaves only the other side as
     * the constraint, and an image no larger than the request keeps 1.
     */
    public static void calculateInSampleSize(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options, Request request) {
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            if (reqHeight == 0) {
                // If reqWidth is also 0, the float division is infinite and the int cast yields
                // Integer.MAX_VALUE.
                inSampleSize = (int) Math.floor((double) (((float) width) / ((float) reqWidth)));
            } else if (reqWidth == 0) {
                inSampleSize = (int) Math.floor((double) (((float) height) / ((float) reqHeight)));
            } else {
                int heightRatio = (int) Math.floor((double) (((float) height) / ((float) reqHeight)));
                int widthRatio = (int) Math.floor((double) (((float) width) / ((float) reqWidth)));
                if (request.centerInside) {
                    inSampleSize = Math.max(heightRatio, widthRatio);
                } else {
                    // When only one side is oversized, the other ratio is 0 and min returns 0,
                    // which BitmapFactory treats like 1. Example: 4000x300 into 1000x600 gives
                    // height ratio 0 and width ratio 4.
                    inSampleSize = Math.min(heightRatio, widthRatio);
                }
            }
        }
        options.inSampleSize = inSampleSize;
        // Cleared so that decoding with these options next returns pixels instead of only bounds.
        options.inJustDecodeBounds = false;
    }

    public static void calculateSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options, Request request) {
        // Reads outWidth and outHeight, so it expects a bounds-only decode with these options to
        // have run first.
        calculateInSampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight, options, request);
    }

    public static BitmapFactory.Options createDecodeOptions(Request data) {
        boolean justBounds = data.needsBounds();
        boolean hasConfig = data.preferredConfig != null;
        BitmapFactory.Options options = null;
        // Returns null when none of bounds, a preferred config or purgeable is requested, so
        // callers must accept null options.
        if (justBounds || hasConfig || data.purgeable) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = justBounds;
            boolean purgeable = data.purgeable;
            options.inPurgeable = purgeable;
            options.inInputShareable = purgeable;
            if (hasConfig) {
                options.inPreferredConfig = data.preferredConfig;
            }
        }
        return options;
    }
}
