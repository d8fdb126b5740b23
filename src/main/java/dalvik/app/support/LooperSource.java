/*
 * Interface whose nested LooperHolder carries a single Looper in a final field.
 */
package dalvik.app.support;

import android.os.Looper;

public interface LooperSource {

    class LooperHolder implements LooperSource {

        public final Looper looper;

        public LooperHolder(final Looper looper) {

            this.looper = looper;
        }
    }
}
