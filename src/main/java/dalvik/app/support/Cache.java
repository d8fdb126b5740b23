/*
 * Bitmap store keyed by string that also reports its capacity and current size.
 */
package dalvik.app.support;

import android.graphics.Bitmap;

public interface Cache {
    void put(String str, Bitmap bitmap);

    Bitmap get(String str);

    int maxSize();

    int size();
}
