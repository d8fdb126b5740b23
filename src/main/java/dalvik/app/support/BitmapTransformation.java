/*
 * Contract for a bitmap transformation identified by a string key.
 */
package dalvik.app.support;

import android.graphics.Bitmap;

public interface BitmapTransformation {
   String key();

   Bitmap transform(Bitmap source);
}
